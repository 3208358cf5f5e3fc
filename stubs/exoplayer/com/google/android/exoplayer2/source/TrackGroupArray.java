/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.TrackGroupArray): the track groups offered to one renderer. */
package com.google.android.exoplayer2.source;

import java.util.Arrays;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }

    @Override
    public boolean equals(Object other) {
        // Stub TrackGroups match by identity only, while ExoPlayer's TrackGroup compares the
        // formats.
        return other instanceof TrackGroupArray && Arrays.equals(groups, ((TrackGroupArray) other).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
