/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.ConcatenatingMediaSource): plays sources one after another; editable while playing. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = new ArrayList<>(Arrays.asList(sources));
    }

    public synchronized void addMediaSources(int index, Collection<MediaSource> mediaSources) {
        sources.addAll(index, mediaSources);
    }

    /** Removes the sources from {@code fromIndex} (inclusive) to {@code toIndex} (exclusive). */
    public synchronized void removeMediaSourceRange(int fromIndex, int toIndex) {
        sources.subList(fromIndex, toIndex).clear();
    }

    @Override
    public synchronized void addWindows(List<Timeline.Window> out) {
        for (MediaSource source : sources) {
            source.addWindows(out);
        }
    }
}
