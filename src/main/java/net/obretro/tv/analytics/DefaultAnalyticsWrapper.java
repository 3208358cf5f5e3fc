/*
 * Implements FirebaseAnalyticsWrapper by passing each call unchanged to one FirebaseAnalytics
 * instance. Callers can then depend on the wrapper interface instead of the Firebase class.
 */
package net.obretro.tv.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.obretro.firebase.FirebaseAnalyticsWrapper;

public class DefaultAnalyticsWrapper implements FirebaseAnalyticsWrapper {

    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * The caller supplies the analytics instance, and it is kept for the wrapper's lifetime; no
     * null check is made.
     */
    public DefaultAnalyticsWrapper(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void setUserId(String userId) {
        firebaseAnalytics.setUserId(userId);
    }

    @Override
    public void setUserProperty(String name, String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }

    @Override
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClassOverride);
    }

    /**
     * Delegates to Firebase, which clears the analytics data stored for this app instance.
     */
    @Override
    public void resetAnalyticsData() {
        firebaseAnalytics.resetAnalyticsData();
    }

    @Override
    public void logEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }
}
