/*
 * Builds a tracking URL from the template in BigTvTrackingInfo and sends it through an
 * EventTracker each time an event is reported.
 */
package net.obretro.player.bigtv;

import java.util.concurrent.TimeUnit;

import net.obretro.api.event.EventTracker;
import net.obretro.model.external.BigTvTrackingInfo;

public class BigTvTracker {

    private final EventTracker eventTracker;
    private final BigTvTrackingInfo trackingInfo;

    public BigTvTracker(EventTracker eventTracker, BigTvTrackingInfo trackingInfo) {
        this.eventTracker = eventTracker;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Replaces the first FTS with the playback position in whole seconds, the first VTS with the
     * current wall-clock time in epoch seconds, and the first EventType with the event code. For
     * example, a position of 95500 ms and event 2 turn FTS into 95 and EventType into 2. Seconds
     * are truncated, not rounded.
     */
    public void trackEvent(long playbackPositionMs, int eventType) {
        String template = trackingInfo.getTemplateUrl();

        String filmSeconds = Long.toString(TimeUnit.MILLISECONDS.toSeconds(playbackPositionMs));
        String url = template.replaceFirst("FTS", filmSeconds);

        long viewingSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        String viewSeconds = Long.toString(viewingSeconds);
        url = url.replaceFirst("VTS", viewSeconds);

        String eventTypeStr = Integer.toString(eventType);
        url = url.replaceFirst("EventType", eventTypeStr);

        eventTracker.trackEvent(url);
    }
}
