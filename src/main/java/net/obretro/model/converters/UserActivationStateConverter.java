/*
 * Wraps the converted user of a raw activation state. The user is left null when the raw state has
 * none.
 */
package net.obretro.model.converters;

import net.obretro.model.UserActivationState;
import net.obretro.model.raw.RawUserActivationState;

public class UserActivationStateConverter extends BaseConverter<RawUserActivationState, UserActivationState> {

    private final UserConverter userConverter;

    public UserActivationStateConverter(UserConverter userConverter) {
        this.userConverter = userConverter;
    }

    @Override
    public UserActivationState convert(RawUserActivationState source) {
        UserActivationState state = new UserActivationState();
        state.user = (source.user == null ? null : userConverter.convert(source.user));
        return state;
    }
}
