/*
 * Watch progress, held as percent and progress ints plus a series history, exposed through plain
 * getters and parceled by WatchHistory$$Parcelable.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class WatchHistory {

    public int percent;
    public int progress;
    public SeriesWatchHistory seriesHistory;

    public int getPercent() {
        return percent;
    }

    public int getProgress() {
        return progress;
    }

    public SeriesWatchHistory getSeriesHistory() {
        return seriesHistory;
    }
}
