/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.MediaSource): a source that describes its windows and tracks; only an HLS source loads anything (its playlists); nothing is decoded. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

public interface MediaSource {

    /** Appends this source's windows, in playback order, to {@code out}. */
    void addWindows(List<Timeline.Window> out);

    /** Loads what describes the windows and tracks, then runs {@code onPrepared} with null or the load's error, on any thread. */
    default void prepareSource(Consumer<IOException> onPrepared) {
        onPrepared.accept(null);
    }

    /** The track groups offered to a renderer of the given {@link C} track type. */
    default TrackGroupArray getTrackGroups(int trackType) {
        return TrackGroupArray.EMPTY;
    }

    final class MediaPeriodId {

        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public MediaPeriodId(int adGroupIndex, int adIndexInAdGroup) {
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public boolean isAd() {
            return adGroupIndex != C.INDEX_UNSET;
        }
    }
}
