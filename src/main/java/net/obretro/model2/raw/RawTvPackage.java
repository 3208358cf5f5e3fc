/*
 * Holds one TV package: id, title, short and full descriptions, promo phrase, purchase info, a
 * channel count, and its channel list.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.billing.raw.RawPurchaseInfo;

public class RawTvPackage {

    public int id;
    public String title;
    public String description;

    @SerializedName("description_full")
    public String descriptionFull;

    @SerializedName("promo_phrase")
    public String promoPhrase;

    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;

    /**
     * The count is read from the key "channels_count".
     */
    @SerializedName("channels_count")
    public int channelsCount;
    /**
     * This list is read apart from channelsCount, so its size and that count are separate values.
     */
    public List<RawTvChannel> channels;
}
