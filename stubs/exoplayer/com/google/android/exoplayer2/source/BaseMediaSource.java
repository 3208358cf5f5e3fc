/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.BaseMediaSource): one media item at a URI, shown as one window. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

public abstract class BaseMediaSource implements MediaSource {

    protected final Uri uri;
    private final Object tag;
    protected volatile long durationUs;

    /** {@code tag} null means the URI is the tag; {@code durationUs} may be {@link C#TIME_UNSET}. */
    protected BaseMediaSource(Uri uri, Object tag, long durationUs) {
        this.uri = uri;
        this.tag = tag;
        this.durationUs = durationUs;
    }

    @Override
    public void addWindows(List<Timeline.Window> out) {
        long durationMs = durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
        out.add(new Timeline.Window().set(tag != null ? tag : uri, durationMs, true));
    }
}
