/*
 * Copies the raw access and remember-me tokens, with their expiry values unchanged, field by field
 * into a new AuthTokens.
 */
package net.obretro.model.converters;

import net.obretro.model.AuthTokens;
import net.obretro.model.raw.RawAuthTokens;

public class AuthTokensConverter extends BaseConverter<RawAuthTokens, AuthTokens> {

    @Override
    public AuthTokens convert(RawAuthTokens rawModel) {
        AuthTokens result = new AuthTokens();
        result.accessToken = rawModel.accessToken;
        result.accessTokenExpiresAt = rawModel.accessTokenExpiresAt;
        result.rememberMeToken = rawModel.rememberMeToken;
        result.rememberMeTokenExpiresAt = rawModel.rememberMeTokenExpiresAt;
        return result;
    }
}
