/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.offline.StreamKey): names one stream of a manifest. */
package com.google.android.exoplayer2.offline;

public final class StreamKey {

    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StreamKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }
}
