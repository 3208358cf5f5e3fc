/*
 * Holds the parental controls state: an optional age limit id, an on or off status, and a code
 * string.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawParentalControlsState {

    /**
     * This is an Integer and not an int, so a missing or null value stays null and can be told
     * apart from an id of 0.
     */
    @SerializedName("age_limit_id")
    public Integer ageLimitId;

    public boolean status;
    public String code;

    /**
     * Returns true only when an age limit id was given, including 0.
     */
    public boolean hasAgeLimitId() {
        return ageLimitId != null;
    }
}
