/*
 * TV channel parsed by Gson, with its image, purchase info, EPG id, genre ids and status flags.
 * Each boolean flag stays false when its JSON key is absent.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model.billing.raw.RawPurchaseInfo;

public class RawTvChannel {

    public int id;

    public String title;

    public RawChannelImage image;

    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;

    @SerializedName("epg_id")
    public int epgId;

    /**
     * Genres arrive as a plain int array of ids, not as objects.
     */
    @SerializedName("genres")
    public int[] genreIds;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    @SerializedName("is_dvr")
    public boolean isDvr;

    @SerializedName("parental_control_required")
    public boolean parentalControlRequired;

    /**
     * Mapped from the JSON key "vod_channel".
     */
    @SerializedName("vod_channel")
    public boolean isVod;
}
