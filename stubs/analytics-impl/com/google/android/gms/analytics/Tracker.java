/* Stand-in for Google Analytics (play-services-analytics-impl, com.google.android.gms.analytics.Tracker): completes hits with the tracker's fields and logs them; nothing is sent. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "GAv4";

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAppVersion(String appVersion) {
        set("&av", appVersion);
    }

    private synchronized void set(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    /** The hit's own fields win over the tracker's. */
    public void send(Map<String, String> hit) {
        Map<String, String> complete;
        synchronized (this) {
            complete = new HashMap<>(fields);
        }
        complete.putAll(hit);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Hit not sent: " + complete);
        }
    }
}
