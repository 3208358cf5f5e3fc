/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.PlaybackParameters): the playback speed. */
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    /**
     * Unlike the real class, no pitch is kept.
     */
    public final float speed;

    public PlaybackParameters(float speed) {
        if (speed <= 0) {
            throw new IllegalArgumentException("speed must be positive");
        }
        this.speed = speed;
    }
}
