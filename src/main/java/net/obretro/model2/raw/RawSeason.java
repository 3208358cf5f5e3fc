/*
 * Holds one season of a series with its ids, titles, the total count from the server, and the
 * episodes read from episode_list.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSeason {

    public int id;
    public String title;
    @SerializedName("title_original")
    public String titleOriginal;
    /**
     * This total is read on its own and is not worked out from episodes.
     */
    public int total;
    @SerializedName("episode_list")
    public List<RawEpisode> episodes;
}
