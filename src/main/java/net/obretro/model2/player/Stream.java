/*
 * Describes one playable stream as Gson reads it from JSON. It includes the media source, the DRM
 * type, the license server, the audio tracks, the subtitles and the bitrates, along with the ids
 * of the previous and next videos. Fields without an annotation, such as title, subtitles and
 * bitrates, use their own names as keys.
 */
package net.obretro.model2.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stream {
    @SerializedName("video_id")
    public int id;

    @SerializedName("root_video_id")
    public int parentId;

    @SerializedName("content_type")
    public String contentType;

    public String title;

    @SerializedName("stream_type")
    public String streamType;

    @SerializedName("src")
    public String media;

    @SerializedName("drm_type")
    public String drmType;

    @SerializedName("is_3d")
    public boolean is3d;

    @SerializedName("is_embed")
    public boolean isEmbed;

    @SerializedName("is_live")
    public boolean isLive;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    @SerializedName("start_session_url")
    public String watchStatUrl;

    @SerializedName("audio_tracks")
    public List<AudioTrack> audioTracks;

    public List<Subtitle> subtitles;

    /**
     * In whole seconds; a missing key leaves the default 0.
     */
    @SerializedName("play_start_time")
    public int startPositionInSeconds;

    @SerializedName("license_server")
    public String licenseServer;

    @SerializedName("prev")
    public int previousId;

    @SerializedName("next")
    public int nextId;

    public List<Bitrate> bitrates;


    @Override
    public String toString() {
        // Shows only the id and the media source; every other field is left out.
        return "id = " + id + ", media = '" + media + "'";
    }
}
