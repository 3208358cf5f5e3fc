/*
 * Holds one TV channel: id, title, image, purchase info, the id it uses to match its guide data,
 * flags for on-demand, availability and favourite, and its genre ids.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model2.billing.raw.RawPurchaseInfo;

public class RawTvChannel {

    public int id;
    public String title;
    public RawImage image;
    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;
    /**
     * This epg_id is a separate number from id; use it to pair the channel with its programme
     * guide blocks.
     */
    @SerializedName("epg_id")
    public int epgId;

    /**
     * The JSON key is vod_channel, but the field is isVod.
     */
    @SerializedName("vod_channel")
    public boolean isVod;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    /**
     * Genres come only as ids that point into the configuration's genre list.
     */
    @SerializedName("genres")
    public int[] genreIds;
}
