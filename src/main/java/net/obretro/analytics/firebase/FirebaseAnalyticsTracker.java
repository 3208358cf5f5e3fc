/*
 * Declares the tracking contract: user id and properties, clearing and resetting data, logging
 * screens tied to an Activity, and logging event objects.
 */
package net.obretro.analytics.firebase;

import android.app.Activity;

public interface FirebaseAnalyticsTracker {
    void setUserId(String userId);
    void setUserProperty(String key, String value);
    void clearUserProperty(String key);
    void resetAnalyticsData();

    void logScreen(Activity activity, Screen screen);
    void logEvent(FirebaseAnalyticsEvent event);
}
