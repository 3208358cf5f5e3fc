/*
 * Base for an ad creative: a mutable duration in milliseconds, an optional click-through URL, and
 * tracking URLs grouped per VastTrackingEvent. Subclasses add the content itself.
 */
package net.obretro.model.advert;

import java.util.Collections;
import java.util.List;

public abstract class Creative {

    private long durationMs;

    private String clickThroughUrl;

    private final TrackingEventsMap trackingEvents;

    /**
     * Duration starts at 0 until setDuration is called.
     */
    public Creative() {
        this(0L);
    }

    public Creative(long durationMs) {
        this.durationMs = durationMs;
        this.trackingEvents = new TrackingEventsMap();
    }

    public long getDuration() {
        return durationMs;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public boolean hasClickThroughUrl() {
        return clickThroughUrl != null;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    /**
     * Never returns null: an event with no URLs gives an empty immutable list, while a present
     * event returns the live stored list.
     */
    public List<String> getTrackingEventUrls(VastTrackingEvent name) {
        return trackingEvents.containsKey(name) ? trackingEvents.get(name) : Collections.<String>emptyList();
    }

    /**
     * Appends rather than replaces, so one event can hold several URLs in insertion order.
     */
    public void addTrackingEventUrl(VastTrackingEvent name, String url) {
        trackingEvents.put(name, url);
    }
}
