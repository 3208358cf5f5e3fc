/*
 * Holds one series episode: ids and titles, a single image URL together with a set of sized
 * images, an embed flag, and its watch history, which is already in model form and not raw.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model2.WatchHistory;

public class RawEpisode {

    public int id;
    public String title;
    @SerializedName("title_original")
    public String titleOriginal;
    /**
     * Two image sources are kept side by side: the string from the image key and the sized set
     * from the images key.
     */
    public String image;
    public RawEpisodeImage images;
    @SerializedName("is_embed")
    public boolean isEmbed;
    @SerializedName("watched_history")
    public WatchHistory watchHistory;

}
