/*
 * Contract shared by the trackers: send an event, a screen view, or a raw ecommerce hit map.
 */
package net.obretro.analytics.google;

import java.util.Map;

public interface GoogleAnalyticsTracker {

    void sendEvent(String category, String action, String label, long value);

    void sendView(String screenName);

    void sendEcommerce(Map<String, String> params);
}
