/*
 * Access and remember-me tokens with their expiry times, parsed from JSON by Gson and made
 * parcelable through @Parcel so they can be passed between Android components.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RawAuthTokens {

    @SerializedName("remember_me_token")
    public String rememberMeToken;

    @SerializedName("access_token_expires_at")
    public long accessTokenExpiresAt;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("remember_me_token_expires_at")
    public long rememberMeTokenExpiresAt;

}
