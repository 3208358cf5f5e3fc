/*
 * Shared Gson base for stream descriptions. Gson fills these fields for each subclass (default,
 * download and virtual) together with the subclass's own fields. Scalars missing from the JSON
 * stay 0, false or null, and missing lists stay null rather than empty. Several fields are named
 * apart from their JSON keys, so search by the key in @SerializedName.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.player.HierarchyTitles;
import net.obretro.model.player.PlayerTrackingSystem;

/**
 * A subclass must not map a JSON key already used here, because Gson rejects a class hierarchy in
 * which two fields share one JSON name.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public abstract class RawBaseStream {

    @SerializedName("video_id")
    public int id;

    @SerializedName("root_video_id")
    public int parentId;

    @SerializedName("content_type")
    public String contentType;

    public String title;

    @SerializedName("is_favorite")
    public boolean favorite;

    @SerializedName("is_embed")
    public boolean embed;

    @SerializedName("is_live")
    public boolean live;

    // Live window bounds in seconds as signed 32-bit ints; both are 0 when the keys are absent.
    @SerializedName("live_start")
    public int liveStartTimeInSeconds;

    @SerializedName("live_stop")
    public int liveEndTimeInSeconds;

    @SerializedName("drm_type")
    public String drmType;

    @SerializedName("stream_type")
    public String streamType;

    @SerializedName("src")
    public String media;

    @SerializedName("advert_url")
    public String adlistUrl;

    @SerializedName("play_start_time")
    public int startPosition;

    @SerializedName("start_session_url")
    public String watchStatUrl;

    @SerializedName("license_server")
    public String licenseServer;

    @SerializedName("hierarchy_titles")
    public HierarchyTitles hierarchyTitles;

    @SerializedName("analytic_systems")
    public List<PlayerTrackingSystem> analyticsSystems;

    @SerializedName("preview_images")
    public RawPreviewImages previewImages;

    public List<RawBitrate> bitrates;
    public List<RawSubtitles> subtitles;

    @SerializedName("audio_tracks")
    public List<RawAudioTrack> audioTracks;
}
