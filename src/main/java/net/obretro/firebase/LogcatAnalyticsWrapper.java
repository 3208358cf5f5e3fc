/*
 * Writes each analytics call to logcat at debug level. If it was built with a delegate, it then
 * forwards the same call. With the no-argument constructor it only logs, and with a delegate it
 * can be chained in front of a real implementation.
 */
package net.obretro.firebase;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class LogcatAnalyticsWrapper implements FirebaseAnalyticsWrapper {
    private static final String TAG = LogcatAnalyticsWrapper.class.getSimpleName();

    /**
     * Null after the no-argument constructor; each method checks it before forwarding.
     */
    private FirebaseAnalyticsWrapper delegateWrapper;

    public LogcatAnalyticsWrapper() {}

    public LogcatAnalyticsWrapper(FirebaseAnalyticsWrapper delegate) {
        delegateWrapper = delegate;
    }

    @Override
    public void setUserId(String id) {
        // A null id is logged as the text "null" and still forwarded.
        Log.d(TAG, String.format("setUserId: %1$s", id));
        if (delegateWrapper != null) {
            delegateWrapper.setUserId(id);
        }
    }

    @Override
    public void setUserProperty(String key, String value) {
        Log.d(TAG, String.format("setUserProperty: key=%1$s, value=%2$s", key, value));
        if (delegateWrapper != null) {
            delegateWrapper.setUserProperty(key, value);
        }
    }

    @Override
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // The class override is logged under the label "params".
        Log.d(TAG, String.format("setCurrentScreen: name=%1$s, params=%2$s", screenName, screenClassOverride));
        if (delegateWrapper != null) {
            delegateWrapper.setCurrentScreen(activity, screenName, screenClassOverride);
        }
    }

    @Override
    public void resetAnalyticsData() {
        Log.d(TAG, "resetAnalyticsData");
        if (delegateWrapper != null) {
            delegateWrapper.resetAnalyticsData();
        }
    }

    @Override
    public void logEvent(String eventKey, Bundle params) {
        // Calls toString on params, so params must be non-null or this throws before anything is
        // forwarded.
        Log.d(TAG, String.format("logEvent: key=%1$s, data=%2$s", eventKey, params.toString()));
        if (delegateWrapper != null) {
            delegateWrapper.logEvent(eventKey, params);
        }
    }
}
