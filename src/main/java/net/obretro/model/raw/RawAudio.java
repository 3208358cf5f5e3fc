/*
 * Extends the compact audio record with detail-level fields that Gson fills from JSON: playback
 * URL and quality, DRM flag and types, vote counts, availability, favorite, series and selling
 * flags, download and restriction rules, seasons, people, recommendations, purchase info, trailer
 * id, audio track names and description. Each @SerializedName maps a snake_case JSON key onto a
 * differently named field. Renaming a field is harmless, but changing an annotation string breaks
 * parsing of that key.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.RestrictionReason;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.raw.RawPurchaseInfo;

public class RawAudio extends RawCompactAudio {

    public String quality;
    public String restriction;
    @SerializedName("is_wvdrm")
    public boolean isDrm;
    @SerializedName("drm_types")
    public List<String> drmTypes;

    /**
     * Read from the JSON key video_url even though this is an audio record.
     */
    @SerializedName("video_url")
    public String url;

    public int like;
    public int dislike;
    public int vote;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    @SerializedName("is_series")
    public boolean isSeries;

    @SerializedName("is_selling")
    public boolean isSelling;

    @SerializedName("download")
    public VideoDownloadRestriction downloadRestriction;
    @SerializedName("restrictions")
    public List<RestrictionReason> restrictionReasons;

    @SerializedName("season_list")
    public List<RawSeason> seasons;
    @SerializedName("recommended_audios")
    public List<RawCompactAudio> recommended;

    @SerializedName("people")
    public List<RawMember> members;

    @SerializedName("purchase_info")
    public RawPurchaseInfo purchaseInfo;
    /**
     * Primitive int, so a response without trailer_id leaves it at 0.
     */
    @SerializedName("trailer_id")
    public int trailerId;

    @SerializedName("audio_list")
    public List<String> audioTracks;

    public String description;
    
}
