/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.TrackSelectionArray): the tracks selected per renderer; the stand-in selects none. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
