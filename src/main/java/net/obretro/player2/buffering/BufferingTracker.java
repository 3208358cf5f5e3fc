/*
 * Measures playback stalls from player state changes and reports each finished stall as a
 * buffering event. Each call to onPlaybackStateChanged that enters BUFFERING records a start time.
 * The first change away from BUFFERING computes how long the stall lasted and how long it has been
 * since the previous stall. It sends these, together with stream and quality details from
 * setPlayable, to the player-warnings dashboard. Buffering before the first READY, or after
 * ignoreNextBuffering, is not timed.
 */
package net.obretro.player2.buffering;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;

import net.obretro.api.kibana.KibanaDashboard;
import net.obretro.api.kibana.KibanaTracker;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.StreamMetadata;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.track.SelectableBitrate;

public class BufferingTracker {

    private static final String TAG = "BufferingTracker";
    private static final boolean DEBUG = false;

    private final KibanaTracker kibanaTracker;

    private StreamPlayable playable;
    private PlayableTrackInfo trackInfo;

    /**
     * Zero means no stall is being timed, and the end branch runs only when this is positive.
     */
    private long bufferingStartTime;
    private long lastBufferingEndTime;

    /**
     * Starts as true so the initial load before the first READY is not reported.
     */
    private boolean ignoreNextBuffering = true;
    /**
     * Holds the previous state, which is needed to detect the move out of BUFFERING.
     */
    private int cachedPlaybackState = ExoPlayer.STATE_IDLE;

    /**
     * Private, so instances come only from Factory and each one shares that factory's
     * KibanaTracker.
     */
    private BufferingTracker(KibanaTracker kibanaTracker) {
        this.kibanaTracker = kibanaTracker;
    }

    public void setPlayable(StreamPlayable playable, PlayableTrackInfo trackInfo) {
        this.playable = playable;
        this.trackInfo = trackInfo;
    }

    @SuppressWarnings("ConstantConditions")
    public void onPlaybackStateChanged(int playbackState, long positionMs) {
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            if (ignoreNextBuffering) {
                if (DEBUG) {
                    Log.i(TAG, "Ignore next buffering");
                }

            } else {
                if (DEBUG) {
                    Log.i(TAG, "Buffering");
                }

                // Each BUFFERING report that is not ignored restarts the clock.
                bufferingStartTime = System.currentTimeMillis();
            }
        }

        if ((playbackState != ExoPlayer.STATE_BUFFERING) && (cachedPlaybackState == ExoPlayer.STATE_BUFFERING)
                && bufferingStartTime > 0) {

            if (DEBUG) {
                Log.i(TAG, "End of buffering");
            }

            // For example, a start at 5000 ms and an end at 7500 ms give 2500 ms.
            final long bufferingTime = System.currentTimeMillis() - bufferingStartTime;

            // Stays 0 for the first stall. Otherwise, a previous stall that ended 60000 ms ago
            // gives 60000, which is sent as 60 seconds of play time.
            long timeBetweenBufferingMs = 0;
            if (lastBufferingEndTime > 0) {
                timeBetweenBufferingMs = System.currentTimeMillis() - lastBufferingEndTime;
                if (DEBUG) {
                    Log.i(TAG, "Time between two bufferings: " + timeBetweenBufferingMs + " ms");
                }
            }

            trackBuffering(positionMs, bufferingTime, timeBetweenBufferingMs);

            // Reset so that a later non-buffering change with no new start sends nothing.
            bufferingStartTime = 0;
            lastBufferingEndTime = System.currentTimeMillis();
        }

        // Only READY turns timing back on, so other states after an ignored buffering keep it off.
        if (playbackState == ExoPlayer.STATE_READY) {
            ignoreNextBuffering = false;
        }

        cachedPlaybackState = playbackState;
    }

    /**
     * Drops the event silently until setPlayable has supplied both values.
     */
    private void trackBuffering(long position, long bufferingTime, long timeBetween) {
        // sanity check
        if (playable == null || trackInfo == null) {
            return;
        }

        StreamMetadata meta = playable.metadata();
        KibanaBufferingEvent event = new KibanaBufferingEvent()
                .media(playable.media())
                .position(position)
                .bufferingTime(bufferingTime)
                .playTime(timeBetween);

        event.objectId(meta.id())
                .contentType(meta.contentType())
                .streamType(meta.streamType())
                .drmType(meta.drmType())
                .embed(meta.isEmbed());

        SelectableBitrate selectedBitrate = trackInfo.getSelectedBitrate();
        // No selected bitrate means automatic quality, and in that case no video quality is sent.
        if (selectedBitrate == null) {
            event.autoQuality(true);

        } else {
            event.autoQuality(false)
                    .videoQuality(selectedBitrate.getTag());
        }

        kibanaTracker.trackTo(KibanaDashboard.PLAYER_WARNINGS)
                .event(event);
    }

    public void ignoreNextBuffering() {
        if (DEBUG) {
            Log.i(TAG, "Ignore next buffering");
        }

        ignoreNextBuffering = true;
    }

    public static class Factory {

        private final KibanaTracker kibanaTracker;

        public Factory(KibanaTracker kibanaTracker) {
            this.kibanaTracker = kibanaTracker;
        }

        public BufferingTracker create() {
            return new BufferingTracker(kibanaTracker);
        }
    }
}
