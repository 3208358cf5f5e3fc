/*
 * One pricing entry: a period kept as a string, a double price and a preferred flag, each under
 * its own JSON key.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawPricing {

    @SerializedName("period")
    public String period;

    @SerializedName("price")
    public double price;

    @SerializedName("preferred")
    public boolean preferred;

}
