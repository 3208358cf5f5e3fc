/*
 * Gson holder for a single string read from the JSON key "cyphertext".
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawCypherText {
    @SerializedName("cyphertext")
    public String value;
}
