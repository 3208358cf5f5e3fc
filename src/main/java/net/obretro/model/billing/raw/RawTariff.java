/*
 * Gson model of one tariff: its title and id, period, three price figures, payment systems,
 * description, pricing entries, quality, an optional discount and a try-and-buy flag.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.billing.PaymentSystemInfo;

public class RawTariff {
    @SerializedName("title")
    public String title;

    /**
     * The tariff id arrives as a string under "tariff_id", unlike the integer ids of the other raw
     * models here.
     */
    @SerializedName("tariff_id")
    public String id;

    @SerializedName("period")
    public int period;

    @SerializedName("month_price")
    public double monthPrice;

    @SerializedName("price")
    public double price;

    @SerializedName("regular_price")
    public double regularPrice;

    /**
     * Payment systems are read straight into PaymentSystemInfo model objects, not into raw
     * classes.
     */
    @SerializedName("payment_systems")
    public List<PaymentSystemInfo> paymentSystemInfos;

    @SerializedName("description")
    public String description;

    @SerializedName("pricing")
    public List<RawPricing> pricingList;

    @SerializedName("quality")
    public RawQuality quality;

    @SerializedName("discount")
    public RawDiscount discount;

    @SerializedName("is_try_and_buy")
    public boolean isTryAndBuy;
}
