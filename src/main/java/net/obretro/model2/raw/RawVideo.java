/*
 * Adds detail fields to the compact video form for a single video page: description, series flag,
 * people, purchase info, comment count, recommended videos, seasons, original title, availability
 * and favourite flags, restriction, audio and subtitle tracks, DRM types and trailer id.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model2.billing.raw.RawPurchaseInfo;

/**
 * Inherited fields are read from the same JSON object, so the compact keys such as id and title
 * sit beside these detail keys.
 */
public class RawVideo extends RawCompactVideo {

    public String description;
    @SerializedName("is_series") public boolean isSeries;
    @SerializedName("people") public List<RawMember> members;
    @SerializedName("purchase_info") public RawPurchaseInfo purchaseInfo;
    @SerializedName("comments_num") public int commentsCount;
    @SerializedName("recommended_videos") public List<RawCompactVideo> recommended;
    /**
     * Seasons are filled only when the server sends season_list and stay null otherwise; isSeries
     * is a separate flag.
     */
    @SerializedName("season_list") public List<RawSeason> seasons;
    @SerializedName("title_original") public String originalTitle;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    /**
     * This is a plain string that is not parsed here.
     */
    public String restriction;

    @SerializedName("audio_list")
    public List<String> audioTracks;

    @SerializedName("subtitles")
    public List<String> subtitles;

    @SerializedName("drm_types")
    public List<String> drmTypes;

    /**
     * A missing trailer_id leaves the value at 0.
     */
    @SerializedName("trailer_id")
    public int trailerId;
}
