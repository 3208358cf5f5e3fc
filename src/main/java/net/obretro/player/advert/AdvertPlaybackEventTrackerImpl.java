/*
 * Turns advert playback callbacks into VAST tracking pings and analytics events for one
 * VastHolder. Most callbacks go through trackEvent, which fires the creative's tracking URLs, then
 * the VAST document's, then an analytics event when the VAST event has an analytics name. Two
 * fields hold per-advert state: start events are sent once and quartile progress only moves
 * forward. For that reason each advert needs its own instance, created through FactoryImpl.
 * onMediaPrepare and onMediaTimeout skip trackEvent and send analytics events only.
 */
package net.obretro.player.advert;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.api.event.EventTracker;
import net.obretro.model.advert.VastTrackingEvent;

public class AdvertPlaybackEventTrackerImpl implements AdvertPlaybackEventTracker {

    private final EventTracker eventTracker;
    private final GoogleAnalyticsTracker googleAnalyticsTracker;
    private final VastHolder vastHolder;
    /**
     * Highest quartile already reported: 0, 25, 50 or 75. It ensures each quartile is sent at most
     * once.
     */
    private int trackingProgress;
    /**
     * Set on the first onPlaybackStarted, so later start callbacks send nothing.
     */
    private boolean playbackStartReported;

    private AdvertPlaybackEventTrackerImpl(EventTracker eventTracker, GoogleAnalyticsTracker googleAnalyticsTracker, VastHolder vastHolder) {
        this.eventTracker = eventTracker;
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.vastHolder = vastHolder;
    }

    @Override
    public void onMediaPrepare() {
        String category = AdvertLoadingEventTrackerImpl.prepareCategory("adt_load", vastHolder.getUrl());
        // The action here is the media URI, while onMediaTimeout uses the VAST URL; getMedia must
        // return a media spec for getUri to be reached.
        googleAnalyticsTracker.sendEvent(category, vastHolder.getMedia().getUri().toString(), vastHolder.getAdvertType().getName(), 0L);
    }

    @Override
    public void onMediaTimeout() {
        String category = AdvertLoadingEventTrackerImpl.prepareCategory("adt_timeOut", vastHolder.getUrl());
        googleAnalyticsTracker.sendEvent(category, vastHolder.getUrl().getUrl(), vastHolder.getAdvertType().getName(), 0L);
    }

    @Override
    public void onPlaybackStarted() {
        if (playbackStartReported) {
            return;
        }

        playbackStartReported = true;
        // Impression, creative view and start are sent together, in this order.
        trackEvent(VastTrackingEvent.IMPRESSION);
        trackEvent(VastTrackingEvent.CREATIVE_VIEW);
        trackEvent(VastTrackingEvent.START);
    }

    @Override
    public void onPlaybackProgressChanged(long progress, long duration) {
        // Integer percentage of progress over duration, so 30 of 120 gives 25. Duration must be
        // non-zero, because long division by zero throws ArithmeticException.
        long trackingProgress  = progress * 100 / duration;
        // Thresholds are strict and at most one quartile fires per call. At exactly 25% nothing is
        // sent. A first call at 80% sends only FIRST_QUARTILE, setting the field to 25; the next
        // call above 50% then passes the second test and sends MIDPOINT.
        if (trackingProgress > 25 && this.trackingProgress < 25) {
            trackEvent(VastTrackingEvent.FIRST_QUARTILE);
            this.trackingProgress = 25;
        } else if (trackingProgress > 50 && this.trackingProgress < 50) {
            trackEvent(VastTrackingEvent.MIDPOINT);
            this.trackingProgress = 50;
        } else if (trackingProgress > 75 && this.trackingProgress < 75) {
            trackEvent(VastTrackingEvent.THIRD_QUARTILE);
            this.trackingProgress = 75;
        }
    }

    @Override
    public void onPlaybackComplete() {
        // There is no once-only guard here, so each call sends COMPLETE again.
        trackEvent(VastTrackingEvent.COMPLETE);
    }

    @Override
    public void onPlaybackError() {
        trackEvent(VastTrackingEvent.ERROR);
    }

    @Override
    public void onAdClosed() {
        trackEvent(VastTrackingEvent.CLOSE);
    }

    @Override
    public void onAdSkipped() {
        trackEvent(VastTrackingEvent.SKIP_AD);
    }

    @Override
    public void onAdvertiserVisited() {
        trackEvent(VastTrackingEvent.ADD_CLICK);
    }

    @Override
    public void onSoundOn() {
        trackEvent(VastTrackingEvent.UNMUTE);
    }

    @Override
    public void onSoundOff() {
        trackEvent(VastTrackingEvent.MUTE);
    }

    private void trackEvent(VastTrackingEvent event) {
        // Creative-level URLs are fired before the VAST document's URLs, each handed to the event
        // tracker as it is.
        for (String eventUrl : vastHolder.getCreative().getTrackingEventUrls(event)) {
            eventTracker.trackEvent(eventUrl);
        }

        for (String eventUrl : vastHolder.getVast().getTrackingEventUrls(event)) {
            eventTracker.trackEvent(eventUrl);
        }

        // Events without an analytics name produce only URL pings.
        if (event.getGoogleAnalyticsName() != null) {
            trackGoogleAnalyticsEvent(event);
        }
    }

    private void trackGoogleAnalyticsEvent(VastTrackingEvent event) {
        // Uses the same category tagging as the loading tracker, with the media URI as the action.
        String category = AdvertLoadingEventTrackerImpl.prepareCategory(event.getGoogleAnalyticsName(), vastHolder.getUrl());
        googleAnalyticsTracker.sendEvent(category, vastHolder.getMedia().getUri().toString(), vastHolder.getAdvertType().getName(), 0L);
    }

    public static class FactoryImpl implements Factory {

        private final EventTracker eventTracker;
        private final GoogleAnalyticsTracker googleAnalyticsTracker;

        public FactoryImpl(EventTracker eventTracker, GoogleAnalyticsTracker googleAnalyticsTracker) {
            this.eventTracker = eventTracker;
            this.googleAnalyticsTracker = googleAnalyticsTracker;
        }

        @Override
        public AdvertPlaybackEventTracker create(VastHolder vastHolder) {
            return new AdvertPlaybackEventTrackerImpl(eventTracker, googleAnalyticsTracker, vastHolder);
        }
    }
}
