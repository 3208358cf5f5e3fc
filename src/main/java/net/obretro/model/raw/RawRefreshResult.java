/*
 * Gson result carrying the auth tokens and extras from the JSON keys "tokens" and "extra".
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawRefreshResult {
    @SerializedName("tokens")
    public RawAuthTokens tokens;

    @SerializedName("extra")
    public RawExtras extras;
}
