/*
 * Builds the parental-controls state from a raw one and resolves the age limit through
 * ConfigurationHelper.
 */
package net.obretro.model.converters;

import net.obretro.model.ParentalControlsState;
import net.obretro.model.raw.RawParentalControlsState;

public class ParentControlsStateConverter extends BaseConverter<RawParentalControlsState, ParentalControlsState> {

    private final ConfigurationHelper configHelper;

    public ParentControlsStateConverter(ConfigurationHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public ParentalControlsState convert(RawParentalControlsState raw) {
        ParentalControlsState model = new ParentalControlsState();
        model.enabled = raw.status;
        if (raw.hasAgeLimitId()) {
            model.ageLimit = configHelper.findAgeLimit(raw.ageLimitId);
            model.pinCode = raw.code;
        }
        // Controls stay enabled only when status is on and both an age limit and a PIN are
        // present. Status true with no age limit id, or with an id for which the helper returns
        // null, yields disabled.
        if (model.enabled && (model.ageLimit == null || model.pinCode == null)) {
            model.enabled = false;
        }
        return model;
    }
}
