/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.MergingMediaSource): plays several sources side by side; the first one gives the windows. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.util.List;

public final class MergingMediaSource implements MediaSource {

    private final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public void addWindows(List<Timeline.Window> out) {
        sources[0].addWindows(out);
    }
}
