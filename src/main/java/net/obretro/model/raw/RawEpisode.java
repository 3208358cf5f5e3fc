/*
 * An episode with title, original title, description, order, release date, embed flag, image
 * string and sized images, and watch history. Duration is kept twice, from duration and from
 * duration_ms.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

public class RawEpisode {

    public int id;
    public String title;
    public String description;

    public int order;

    @SerializedName("release_date")
    public long timestamp;

    public long duration;

    @SerializedName("is_embed")
    public boolean isEmbed;

    @SerializedName("title_original")
    public String titleOriginal;

    public String image;

    public RawEpisodeImage images;

    @SerializedName("duration_ms")
    public long durationMs;

    @SerializedName("watched_history")
    public RawWatchHistory watchHistory;

}
