/*
 * Gson model of one tariff of a subscription, with store product ids, price, quality and period.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

public class RawTariff {
    /**
     * The tariff id is a String, unlike the int subscription id.
     */
    @SerializedName("tariff_id")
    public String id;
    @SerializedName("app_product_id")
    public String appProductId;
    @SerializedName("samsung_product_id")
    public String samsungProductId;
    public String title;
    public String description;
    public double price;
    public RawQuality quality;
    public int period;
}
