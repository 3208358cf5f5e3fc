/*
 * Playback progress, holding the percent watched, position and duration in milliseconds, and a
 * nested series history. WatchHistory$$Parcelable builds it with the no-argument constructor and
 * then fills these fields.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class WatchHistory {

    public int percent;
    public long positionMs;
    public long durationMs;
    public SeriesWatchHistory seriesHistory;

    public WatchHistory(){};

    public int getPercent() {
        return percent;
    }

    public long getPosition() {
        return positionMs;
    }

    public long getDuration() {
        return durationMs;
    }

    public SeriesWatchHistory getSeriesHistory() {
        return seriesHistory;
    }

}
