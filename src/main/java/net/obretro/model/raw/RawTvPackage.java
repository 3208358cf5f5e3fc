package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.billing.raw.RawPurchaseInfo;

/**
 * A purchasable TV channel package with its channels and purchase info.
 */
public class RawTvPackage {

    public int id;

    public String title;

    public String description;

    @SerializedName("description_full")
    public String descriptionFull;

    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;

    /**
     * The count is read from the JSON key "channels_count"; it stays 0 if that key is missing.
     */
    @SerializedName("channels_count")
    public int channelsCount;

    public List<RawTvChannel> channels;

    @SerializedName("promo_phrase")
    public String promoPhrase;

}
