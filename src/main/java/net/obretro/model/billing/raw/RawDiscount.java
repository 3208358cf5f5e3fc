/*
 * Gson model of a discount: its id, the previous price and three display strings, each bound to
 * its JSON key.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawDiscount {

    @SerializedName("discount_id")
    public int discountId;

    @SerializedName("old_price")
    public double oldPrice;

    @SerializedName("description")
    public String description;

    @SerializedName("label")
    public String label;

    @SerializedName("title")
    public String title;

}
