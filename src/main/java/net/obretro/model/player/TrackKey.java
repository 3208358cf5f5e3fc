/*
 * Holds three final int indexes, for period, group and track, each set once by the constructor.
 */
package net.obretro.model.player;

public class TrackKey {

    private final int periodIndex;
    private final int groupIndex;
    private final int trackIndex;

    public TrackKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public String toString() {
        // Gives a readable form: for example, (0, 2, 1) prints "period = 0, group = 2, track = 1".
        return "period = "+periodIndex+", group = "+groupIndex+", track = "+trackIndex;
    }
}
