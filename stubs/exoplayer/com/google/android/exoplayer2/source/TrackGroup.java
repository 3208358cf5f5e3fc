/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.TrackGroup): tracks that carry the same content in different formats. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/**
 * Groups have no equals here, so arrays holding them compare by identity; ExoPlayer's TrackGroup
 * compares formats.
 */
public final class TrackGroup {

    public final int length;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
