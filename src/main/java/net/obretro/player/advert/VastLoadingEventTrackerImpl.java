/*
 * Fires a loaded Vast's ON_VAST_LOAD tracking URLs through a shared EventTracker, with one
 * trackEvent call per URL. The constructor is private, so FactoryImpl, which holds the
 * EventTracker, pairs it with each Vast.
 */
package net.obretro.player.advert;

import net.obretro.api.event.EventTracker;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.VastTrackingEvent;

public class VastLoadingEventTrackerImpl implements VastLoadingEventTracker {

    private final EventTracker eventTracker;
    private final Vast vast;

    private VastLoadingEventTrackerImpl(EventTracker eventTracker, Vast vast) {
        this.eventTracker = eventTracker;
        this.vast = vast;
    }

    @Override
    public void onVastLoadFinished() {
        trackEvent(VastTrackingEvent.ON_VAST_LOAD);
    }

    private void trackEvent(VastTrackingEvent trackingEvent) {
        // When the document lists no URLs for the event, no calls are made.
        for (String eventUrl : vast.getTrackingEventUrls(trackingEvent)) {
            eventTracker.trackEvent(eventUrl);
        }
    }

    public static class FactoryImpl implements Factory {

        private final EventTracker eventTracker;

        public FactoryImpl(EventTracker eventTracker) {
            this.eventTracker = eventTracker;
        }

        @Override
        public VastLoadingEventTracker create(Vast vast) {
            return new VastLoadingEventTrackerImpl(eventTracker, vast);
        }
    }
}
