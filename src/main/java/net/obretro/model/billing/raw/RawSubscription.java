/*
 * Gson model of one subscription as the JSON delivers it: id and text, purchase and renewal flags,
 * currency, promo data, expiry, tariffs and a product list. Most fields are bound to snake_case
 * keys through @SerializedName, while title, downloadable, tariffs, products and restriction use
 * their field names as keys.
 */
package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.billing.PurchaseManagement;
import net.obretro.model.raw.RawPromo;

public class RawSubscription {

    @SerializedName("subscription_id")
    public int id;

    @SerializedName("option_type")
    public String optionType;

    @SerializedName("description_full")
    public String description;

    @SerializedName("subscription_meta")
    public RawMetadata metadata;

    @SerializedName("purchased_geo")
    public String purchasedGeo;

    @SerializedName("is_renew")
    public boolean isAutoRenewable;

    /**
     * Currency arrives as two separate values, a string under "currency" and a code under
     * "currency_code".
     */
    @SerializedName("currency")
    public String currencyString;

    @SerializedName("currency_code")
    public String currencyCode;

    @SerializedName("is_bought")
    public boolean isBought;

    public String title;
    public boolean downloadable;

    @SerializedName("promo_phrase")
    public String promoPhrase;

    @SerializedName("promo")
    public RawPromo promo;

    @SerializedName("purchase_management")
    public PurchaseManagement purchaseManagement;

    /**
     * The value from "expiration_date" is kept as the raw string, and no date parsing happens
     * here.
     */
    @SerializedName("expiration_date")
    public String expirationData;

    public List<RawTariff> tariffs;

    public List<String> products;

    @SerializedName("is_archive")
    public boolean isArchive;

    @SerializedName("is_purchasable")
    public boolean isPurchasable;

    public String restriction;
}
