/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.LoopingMediaSource): plays its source over and over; the player starts again after the last window. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public void addWindows(List<Timeline.Window> out) {
        childSource.addWindows(out);
    }

    @Override
    public void prepareSource(Consumer<IOException> onPrepared) {
        childSource.prepareSource(onPrepared);
    }

    @Override
    public TrackGroupArray getTrackGroups(int trackType) {
        return childSource.getTrackGroups(trackType);
    }
}
