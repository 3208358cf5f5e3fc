/*
 * Sends events, screen views and ecommerce hits straight to a Google Analytics Tracker, building
 * the event and screen-view hit maps with HitBuilders.
 */
package net.obretro.analytics.google;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class DefaultGoogleAnalyticsTracker implements GoogleAnalyticsTracker {

    private final Tracker tracker;

    public DefaultGoogleAnalyticsTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void sendEvent(String category, String action, String label, long value) {
        final Map<String, String> event = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build();

        tracker.send(event);
    }

    @Override
    public void sendView(String screenName) {
        // The screen name is set on the tracker itself, so it stays set and also applies to hits
        // sent after this one.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void sendEcommerce(Map<String, String> params) {
        // The params map is sent as given, with no fields added.
        tracker.send(params);
    }
}
