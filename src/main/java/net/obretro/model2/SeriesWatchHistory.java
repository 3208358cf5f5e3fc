/*
 * Records which season and episode were last watched, by id and by title.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class SeriesWatchHistory {

    public String seasonTitle;

    public String episodeTitle;

    public int seasonId;

    public int episodeId;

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
