/*
 * Holds the token read from the interactive_token JSON key.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawInteractiveToken {

    @SerializedName("interactive_token")
    public String token;
}
