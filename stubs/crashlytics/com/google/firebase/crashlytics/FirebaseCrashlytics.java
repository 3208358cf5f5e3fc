/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), a crash-reporting
 * service: the served library only runs inside a configured Firebase project. It logs locally; nothing is sent.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        Log.d(TAG, "user id: " + identifier);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
