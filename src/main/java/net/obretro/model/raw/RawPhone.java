/*
 * Support phone entry with a label, a number and a nullable free-call flag, parsed by Gson.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawPhone {

    public String label;

    public String number;

    @SerializedName("free_call")
    public Boolean freeCall;

}
