/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.MediaSource): a source that describes its windows; nothing is loaded or decoded. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

public interface MediaSource {

    /** Appends this source's windows, in playback order, to {@code out}. */
    void addWindows(List<Timeline.Window> out);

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
