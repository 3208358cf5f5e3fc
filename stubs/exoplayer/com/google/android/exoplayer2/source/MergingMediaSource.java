/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.MergingMediaSource): plays several sources side by side; the first one gives the windows. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

public final class MergingMediaSource implements MediaSource {

    private final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public void addWindows(List<Timeline.Window> out) {
        sources[0].addWindows(out);
    }

    @Override
    public void prepareSource(Consumer<IOException> onPrepared) {
        // Only the first source is prepared, unlike ExoPlayer, which prepares every merged source.
        sources[0].prepareSource(onPrepared);
    }

    @Override
    public TrackGroupArray getTrackGroups(int trackType) {
        return sources[0].getTrackGroups(trackType);
    }
}
