/*
 * Builds the parental controls state from raw data. The age limit is looked up through the
 * configuration helper, and the state is forced off when it lacks what it needs.
 */
package net.obretro.model2.converters;

import net.obretro.model2.ParentalControlsState;
import net.obretro.model2.raw.RawParentalControlsState;

public class ParentControlsStateConverter extends BaseConverter<RawParentalControlsState, ParentalControlsState> {

    private final ConfigurationHelper configHelper;

    public ParentControlsStateConverter(ConfigurationHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public ParentalControlsState convert(RawParentalControlsState source) {
        ParentalControlsState state = new ParentalControlsState();
        state.enabled = source.status;

        if (source.hasAgeLimitId()) {
            state.ageLimit = configHelper.findAgeLimit(source.ageLimitId);
            state.pinCode = source.code;
        }

        // Enabled survives only with both an age limit and a PIN. For example, status true with no
        // age-limit id leaves both null, so enabled becomes false.
        if (state.enabled && (state.ageLimit == null || state.pinCode == null)) {
            state.enabled = false;
        }

        return state;
    }
}
