/*
 * Buffering event built on the common playback fields. Each fluent setter adds one parameter and
 * returns the same event, so calls can be chained as BufferingTracker does.
 */
package net.obretro.player.kibana;

import java.util.concurrent.TimeUnit;

import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.player.Playable;
import net.obretro.player.PlayableMetadata;

public class KibanaPlaybackBufferingEvent extends KibanaPlaybackEvent {

    public KibanaPlaybackBufferingEvent(Playable playable, PlayableMetadata metadata) {
        super(KibanaEventType.BUFFERING, playable, metadata);
    }

    public KibanaPlaybackBufferingEvent autoQuality(boolean isAutoQuality) {
        addParam("auto_quality", isAutoQuality);
        return this;
    }

    public KibanaPlaybackBufferingEvent videoQuality(String quality) {
        addParam("video_quality", quality);
        return this;
    }

    /**
     * Sent in milliseconds, unchanged.
     */
    public KibanaPlaybackBufferingEvent bufferingTime(long ms) {
        addParam("buffering_time", ms);
        return this;
    }

    public KibanaPlaybackBufferingEvent playTime(long ms) {
        // Unlike the other durations, this one is converted to whole seconds and truncated, so
        // 30,999 ms becomes 30.
        addParam("play_time", TimeUnit.MILLISECONDS.toSeconds(ms));
        return this;
    }

    public KibanaPlaybackBufferingEvent position(long ms) {
        // The player position is passed through as given.
        addParam("position", ms);
        return this;
    }

    public KibanaPlaybackBufferingEvent sessionId(String id) {
        addParam("wss_session_id", id);
        return this;
    }
}
