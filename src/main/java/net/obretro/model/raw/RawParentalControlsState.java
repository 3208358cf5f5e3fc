/*
 * Parental control status flag, code and optional age limit id.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawParentalControlsState {

    public boolean status;
    public String code;

    /**
     * Boxed Integer so a missing age_limit_id stays null, which hasAgeLimitId tests.
     */
    @SerializedName("age_limit_id")
    public Integer ageLimitId;

    public boolean hasAgeLimitId() {
        return ageLimitId != null;
    }
}
