/*
 * Gson model of one subscription as the billing backend sends it, with tariffs, metadata images,
 * purchase state and currency; annotated fields take their JSON names from @SerializedName.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSubscription {
    @SerializedName("subscription_id")
    public int id;
    public String title;
    @SerializedName("description_full")
    public String description;
    public List<String> products;
    public List<RawTariff> tariffs;
    @SerializedName("option_type")
    public String optionType;
    /**
     * Kept as the unparsed JSON string; no date conversion happens here.
     */
    @SerializedName("expiration_date")
    public String expirationData;
    @SerializedName("is_bought")
    public boolean isBought;
    @SerializedName("subscription_meta")
    public RawMetadata metadata;

    @SerializedName("is_archive")
    public boolean isArchive;

    public String restriction;

    // Currency
    public String currency;
    public String currencyId;

    @SerializedName("promo_phrase")
    public String promoPhrase;
}
