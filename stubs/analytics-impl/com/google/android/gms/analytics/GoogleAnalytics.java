/* Stand-in for Google Analytics (play-services-analytics-impl, com.google.android.gms.analytics.GoogleAnalytics): makes trackers; hits are built but never sent. */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int localDispatchPeriodSeconds;

    private GoogleAnalytics() {
    }

    /**
     * The context goes unused here, unlike in the library.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** How often queued hits would be dispatched; the stand-in dispatches none. */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        this.localDispatchPeriodSeconds = dispatchPeriodInSeconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
