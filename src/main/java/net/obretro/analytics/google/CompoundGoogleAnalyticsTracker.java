/*
 * Fans each tracking call out to a fixed list of GoogleAnalyticsTracker instances, in the order
 * they were passed to the constructor, so several trackers can stand wherever one is expected.
 */
package net.obretro.analytics.google;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CompoundGoogleAnalyticsTracker implements GoogleAnalyticsTracker {

    private final List<GoogleAnalyticsTracker> trackers;

    public CompoundGoogleAnalyticsTracker(GoogleAnalyticsTracker... trackers) {
        // Arrays.asList wraps the varargs array as a fixed-size list; with no arguments, every
        // call does nothing.
        this.trackers = Arrays.asList(trackers);
    }

    @Override
    public void sendEvent(String category, String action, String label, long value) {
        // An exception thrown by one tracker ends the loop, so the trackers after it do not
        // receive that call.
        for (GoogleAnalyticsTracker tracker : trackers) {
            tracker.sendEvent(category, action, label, value);
        }
    }

    @Override
    public void sendView(String screenName) {
        for (GoogleAnalyticsTracker tracker : trackers) {
            tracker.sendView(screenName);
        }
    }

    @Override
    public void sendEcommerce(Map<String, String> params) {
        for (GoogleAnalyticsTracker tracker : trackers) {
            tracker.sendEcommerce(params);
        }
    }
}
