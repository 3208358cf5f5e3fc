/*
 * Times each buffering stall and reports it, with the time since the previous stall ended, as a
 * buffering event on the player-warnings dashboard. Timing is off until onPlaybackReady is called,
 * and it goes off again after ignoreNextBuffering. A stall is reported only if its start time was
 * recorded.
 */
package net.obretro.player.kibana;

import net.obretro.analytics.kibana.KibanaDashboard;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.player.Playable;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.track.TaggedBitrate;
import net.obretro.utils.LangUtils;

public class BufferingTracker {

    private static final boolean DEBUG = false;
    private static final String TAG = "KibanaBufferingTracker";

    private final KibanaTracker kibanaTracker;
    private final PlayableMetadata metadata;
    private final Playable playable;
    private long bufferingStartTime;
    private long lastBufferingEndTime;
    private String sessionId;
    /**
     * This is true at creation, so buffering before the first onPlaybackReady call is never timed.
     */
    private boolean ignoreNextBuffering = true;

    private BufferingTracker(KibanaTracker kibanaTracker, Playable playable, PlayableMetadata metadata) {
        this.kibanaTracker = kibanaTracker;
        this.playable = playable;
        this.metadata = metadata;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void onBufferingStarted() {
        if (!ignoreNextBuffering)
            bufferingStartTime = System.currentTimeMillis();
    }

    public void onBufferingEnded(long playerPosition) {
        if (bufferingStartTime > 0) {
            long bufferingTime = System.currentTimeMillis() - bufferingStartTime;
            // Play time includes the current stall. If the previous stall ended at 10,000 ms and
            // this one ran from 38,000 to 40,000 ms, buffering is 2,000 and play time is 30,000.
            // The first reported stall gets 0.
            long playTime = lastBufferingEndTime > 0 ? System.currentTimeMillis() - lastBufferingEndTime : 0;
            trackBuffering(playerPosition, bufferingTime, playTime);

            // Clearing the start time keeps a repeated end callback from reporting the same stall
            // twice.
            bufferingStartTime = 0;
            lastBufferingEndTime = System.currentTimeMillis();
        }
    }

    public void onPlaybackReady() {
        ignoreNextBuffering = false;
    }

    private void trackBuffering(long position, long bufferingTime, long playTime) {
        // The event constructor reads the metadata, so without metadata the stall is dropped.
        if (metadata == null) {
            return;
        }

        KibanaPlaybackBufferingEvent event = new KibanaPlaybackBufferingEvent(playable, metadata)
                .position(position)
                .bufferingTime(bufferingTime)
                .playTime(playTime);

        TaggedBitrate bitrate = playable.getBitrate();
        // A null bitrate is reported as automatic quality. Otherwise the bitrate's tag is sent as
        // a fixed quality.
        if (bitrate == null) {
            event.autoQuality(true);
        } else {
            event.autoQuality(false);
            event.videoQuality(bitrate.getTag());
        }

        if (LangUtils.isNotEmpty(sessionId)) {
            event.sessionId(sessionId);
        }

        kibanaTracker.track(KibanaDashboard.PLAYER_WARNINGS, event);
    }

    public void ignoreNextBuffering() {
        ignoreNextBuffering = true;
    }

    public static class Factory {
        private final KibanaTracker kibanaTracker;

        public Factory(KibanaTracker kibanaTracker) {
            this.kibanaTracker = kibanaTracker;
        }

        /**
         * Each tracker has its own timing state. The playable and metadata are read from the
         * holder once, at this point.
         */
        public BufferingTracker create(PlayableHolder holder) {
            return new BufferingTracker(kibanaTracker, holder.getPlayable(), holder.getMetadata());
        }
    }
}
