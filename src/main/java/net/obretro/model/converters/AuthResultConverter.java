/*
 * Copies a raw authentication response into a new AuthResult, handing the nested user to the
 * injected UserConverter and copying email, message, phone and status directly.
 */
package net.obretro.model.converters;

import net.obretro.model.auth.AuthResult;
import net.obretro.model.raw.RawAuthResult;

public class AuthResultConverter extends BaseConverter<RawAuthResult, AuthResult> {

    private final UserConverter userConverter;

    public AuthResultConverter(UserConverter userConverter) {
        this.userConverter = userConverter;
    }

    @Override
    public AuthResult convert(RawAuthResult rawModel) {
        AuthResult result = new AuthResult();
        result.email = rawModel.email;
        // A missing raw user leaves result.user at its default rather than passing null into the
        // UserConverter.
        if (rawModel.user != null) {
            result.user = userConverter.convert(rawModel.user);
        }
        result.message = rawModel.message;
        result.phone = rawModel.phone;
        result.status = rawModel.status;
        return result;
    }
}
