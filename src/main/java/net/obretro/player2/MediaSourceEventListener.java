/*
 * Joins the adaptive and extractor source listeners so that one object can serve every source
 * MediaSourceBuilder builds.
 */
package net.obretro.player2;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

public interface MediaSourceEventListener extends
        AdaptiveMediaSourceEventListener,
        ExtractorMediaSource.EventListener {
}
