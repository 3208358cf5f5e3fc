/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.ConcatenatingMediaSource): plays sources one after another; editable while playing. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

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

    /** Prepares the sources one after another; the first error ends it. */
    @Override
    public void prepareSource(Consumer<IOException> onPrepared) {
        // Children are prepared one at a time here, stopping at the first error; ExoPlayer
        // prepares all at once.
        prepareFrom(0, onPrepared);
    }

    private synchronized void prepareFrom(int index, Consumer<IOException> onPrepared) {
        if (index >= sources.size()) {
            onPrepared.accept(null);
            return;
        }
        sources.get(index).prepareSource(error -> {
            if (error != null) {
                onPrepared.accept(error);
            } else {
                prepareFrom(index + 1, onPrepared);
            }
        });
    }
}
