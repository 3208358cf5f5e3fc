/*
 * Full video details parsed by Gson, extending RawCompactVideo with description, playback,
 * purchase, rating, series and restriction data. Missing boolean keys leave the flags false, and
 * missing int keys leave the counts 0.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.RestrictionReason;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.raw.RawPurchaseInfo;

public class RawVideo extends RawCompactVideo {

    public String description;

    @SerializedName("title_original")
    public String originalTitle;

    /**
     * The playback URL is read from the JSON key "video_url".
     */
    @SerializedName("video_url")
    public String url;

    public List<String> subtitles;

    @SerializedName("audio_list")
    public List<String> audioTracks;

    @SerializedName("drm_types")
    public List<String> drmTypes;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_selling")
    public boolean isSelling;

    @SerializedName("is_series")
    public boolean isSeries;

    /**
     * Mapped from "is_wvdrm".
     */
    @SerializedName("is_wvdrm")
    public boolean isDrm;

    @SerializedName("trailer_id")
    public int trailerId;

    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;

    public int like;

    public int dislike;

    @SerializedName("recommended_videos")
    public List<RawCompactVideo> recommended;

    /**
     * Mapped from "comments_num".
     */
    @SerializedName("comments_num")
    public int commentsCount;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    /**
     * The JSON key "download" is parsed into the VideoDownloadRestriction model.
     */
    @SerializedName("download")
    public VideoDownloadRestriction downloadRestriction;

    public int vote;

    /**
     * Seasons are read from "season_list"; isSeries is a separate flag taken from "is_series".
     */
    @SerializedName("season_list")
    public List<RawSeason> seasons;

    /**
     * Cast and crew entries are read from the JSON key "people".
     */
    @SerializedName("people")
    public List<RawMember> members;

    public List<RawImage> screenshots;

    /**
     * The JSON key "restriction" fills this single string, while "restrictions" fills the
     * RestrictionReason list below.
     */
    public String restriction;

    @SerializedName("restrictions")
    public List<RestrictionReason> restrictionReasons;
}
