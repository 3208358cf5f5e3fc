/*
 * Identifies one selectable track by period, group and track index, together with a title, tag and
 * value, as an immutable value.
 */
package net.obretro.download.model;

public class DownloadTrack {

    /**
     * Marks an index that has not been set; prototype fills all three indices with it.
     */
    private static final int INDEX_UNSET = -1;

    /**
     * Creates a track known only by title, tag and value, with every index at -1, so its indices
     * point at no real period, group or track.
     */
    public static DownloadTrack prototype(String title, String tag, String value) {
        return new DownloadTrack(INDEX_UNSET, INDEX_UNSET, INDEX_UNSET, title, tag, value);
    }

    private final int periodIndex;
    private final int groupIndex;
    private final int trackIndex;
    private final String title;
    private final String tag;
    private final String value;

    public DownloadTrack(int periodIndex,
                         int groupIndex,
                         int trackIndex,
                         String title,
                         String tag,
                         String value) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.title = title;
        this.tag = tag;
        this.value = value;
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

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

}
