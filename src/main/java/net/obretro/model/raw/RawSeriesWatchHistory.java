/*
 * Series watch-history entry holding season and episode ids and titles, mapped by Gson from
 * snake_case JSON keys.
 */
package net.obretro.model.raw;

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
