/*
 * Adapts the app's tracker interface onto a FirebaseAnalyticsWrapper. Screens become their names,
 * and events become a title plus a parameter bundle. User id, property and reset calls pass
 * straight through.
 */
package net.obretro.firebase;

import android.app.Activity;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.Screen;

public class DefaultFirebaseAnalyticsTracker implements FirebaseAnalyticsTracker {

    private final FirebaseAnalyticsWrapper analytics;

    public DefaultFirebaseAnalyticsTracker(FirebaseAnalyticsWrapper wrapper) {
        analytics = wrapper;
    }

    @Override
    public void logScreen(Activity activity, Screen screen) {
        // No screen class override is passed, only the screen's name.
        analytics.setCurrentScreen(activity, screen.getName(), null);
    }

    @Override
    public void logEvent(FirebaseAnalyticsEvent event) {
        analytics.logEvent(event.getTitle(), event.getParams());
    }

    @Override
    public void setUserId(String id) {
        analytics.setUserId(id);
    }

    @Override
    public void setUserProperty(String key, String value) {
        analytics.setUserProperty(key, value);
    }

    @Override
    public void clearUserProperty(String key) {
        // Clearing uses the same property call with a null value; there is no separate removal
        // call.
        analytics.setUserProperty(key, null);
    }

    @Override
    public void resetAnalyticsData() {
        analytics.resetAnalyticsData();
    }
}
