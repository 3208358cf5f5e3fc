/*
 * Builds a buffering event by adding named parameters to a KibanaEvent of type BUFFERING; each
 * setter returns this, so the calls chain as they do in BufferingTracker.
 */
package net.obretro.player2.buffering;

import java.util.concurrent.TimeUnit;

import net.obretro.api.kibana.KibanaEvent;
import net.obretro.api.kibana.KibanaEventType;

public class KibanaBufferingEvent extends KibanaEvent {
    public KibanaBufferingEvent() {
        super(KibanaEventType.BUFFERING);
    }

    public KibanaBufferingEvent media(String value) {
        addParam("src", value);
        return this;
    }

    /**
     * The id is stored as its decimal string.
     */
    public KibanaBufferingEvent objectId(int value) {
        addParam("video_id", Integer.toString(value));
        return this;
    }

    public KibanaBufferingEvent autoQuality(boolean enabled) {
        addParam("auto_quality", enabled);
        return this;
    }

    public KibanaBufferingEvent videoQuality(String value) {
        addParam("video_quality", value);
        return this;
    }

    /**
     * Sent in milliseconds, unlike play time.
     */
    public KibanaBufferingEvent bufferingTime(long bufferingTimeMillis) {
        addParam("buffering_time", bufferingTimeMillis);
        return this;
    }

    /**
     * Converted to whole seconds, dropping any remainder; for example, 59999 ms becomes 59.
     */
    public KibanaBufferingEvent playTime(long playTimeMillis) {
        addParam("play_time", TimeUnit.MILLISECONDS.toSeconds(playTimeMillis));
        return this;
    }

    public KibanaBufferingEvent position(long value) {
        addParam("position", value);
        return this;
    }

    public KibanaBufferingEvent drmType(String value) {
        addParam("drm_type", value);
        return this;
    }

    public KibanaBufferingEvent streamType(String value) {
        addParam("stream_type", value);
        return this;
    }

    public KibanaBufferingEvent contentType(String value) {
        addParam("content_type", value);
        return this;
    }

    public KibanaBufferingEvent embed(boolean value) {
        addParam("is_embed", value);
        return this;
    }
}
