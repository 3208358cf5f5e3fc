/*
 * One season parsed by Gson, with id, titles, order, total and the episodes read from
 * "episode_list".
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSeason {

    public int id;

    public String title;

    @SerializedName("title_original")
    public String titleOriginal;

    public int order;

    public int total;

    @SerializedName("episode_list")
    public List<RawEpisode> episodes;

}
