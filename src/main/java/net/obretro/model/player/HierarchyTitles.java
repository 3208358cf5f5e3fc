/*
 * Holds the titles that name an item at each level of a series, video or TV hierarchy. Gson fills
 * it from JSON and accepts each key in lowercase or uppercase, so "video" and "VIDEO" both set
 * videoTitle. The static factories build the two shapes used in code: a plain video and a series
 * episode. tvTitle is set only from JSON or a parcel.
 */
package net.obretro.model.player;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class HierarchyTitles {

    @SerializedName(value = "video", alternate = {"VIDEO"})
    String videoTitle;
    @SerializedName(value = "series", alternate = {"SERIES"})
    String seriesTitle;
    @SerializedName(value = "season", alternate = {"SEASON"})
    String seasonTitle;
    @SerializedName(value = "episode", alternate = {"EPISODE"})
    String episodeTitle;
    @SerializedName(value = "tv", alternate = {"TV"})
    String tvTitle;

    /**
     * Required by Gson and by HierarchyTitles$$Parcelable.read, which fills the fields afterwards.
     */
    public HierarchyTitles() {
        // no-op
    }

    private HierarchyTitles(String videoTitle, String seriesTitle, String seasonTitle,
                            String episodeTitle, String tvTitle) {
        this.videoTitle = videoTitle;
        this.seriesTitle = seriesTitle;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Only videoTitle is set; the other four titles stay null.
     */
    public static HierarchyTitles videoTitles(String title) {
        return new HierarchyTitles(title, null, null, null, null);
    }

    /**
     * Sets series, season and episode; videoTitle and tvTitle stay null.
     */
    public static HierarchyTitles episodeTitles(String seriesTitle, String seasonTitle, String episodeTitle) {
        return new HierarchyTitles(null, seriesTitle, seasonTitle, episodeTitle, null);
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getTvTitle() {
        return tvTitle;
    }

}
