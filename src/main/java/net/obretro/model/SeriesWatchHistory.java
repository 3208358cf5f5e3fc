/*
 * Holds the season and episode ids and titles as plain public fields, copied field by field by
 * SeriesWatchHistory$$Parcelable and exposed through getters.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class SeriesWatchHistory {

    public String  seasonTitle;
    public String  episodeTitle;
    public int     seasonId;
    public int     episodeId;

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }
}
