package net.obretro.player.dvr;

import androidx.annotation.NonNull;

import net.obretro.player.PlaybackWindow;
import net.obretro.player.VideoPlayer;

/**
 * A video player over a live stream with a seekable window behind its live edge.
 */
public interface DvrVideoPlayer extends VideoPlayer {

    /**
     * Ends time-shift playback by jumping back to where the live stream currently is.
     */
    void seekToLiveEdge();

    long getLiveEdgePosition();

    PlaybackWindow<?> getPlaybackWindow();

    void setPlaybackWindow(PlaybackWindow window);

    void addDvrStateListener(@NonNull DvrStateListener listener);

    void removeDvrStateListener(@NonNull DvrStateListener listener);

    interface DvrStateListener {
        /**
         * Reports a switch between tracking the live edge and time-shift.
         */
        void onDvrPlaybackModeChanged(DvrPlaybackMode mode);
        /**
         * Reports the distance behind the live edge, in milliseconds.
         */
        void onDvrOffsetChanged(long offsetMs);
        void onPlaybackWindowConsumed(PlaybackWindow<?> window);
    }
}
