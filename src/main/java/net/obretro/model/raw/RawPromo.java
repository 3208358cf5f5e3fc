/*
 * Promotion data parsed by Gson: the tariff and discount ids, a label, and two old price values
 * held as doubles.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawPromo {

    @SerializedName("tariff_id")
    public int tariff_id;

    @SerializedName("discount_id")
    public int discountId;

    @SerializedName("label")
    public String label;

    @SerializedName("old_month_price")
    public double oldMonthPrice;

    @SerializedName("old_price")
    public double oldPrice;
    
}
