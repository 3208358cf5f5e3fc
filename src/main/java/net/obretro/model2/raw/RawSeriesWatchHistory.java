/*
 * Records the last watched season and episode of a series, each as an id plus a title; missing ids
 * stay 0.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

public class RawSeriesWatchHistory {

    @SerializedName("season_id")
    public int seasonId;

    @SerializedName("season_title")
    public String seasonTitle;

    @SerializedName("episode_id")
    public int episodeId;

    @SerializedName("episode_title")
    public String episodeTitle;
}
