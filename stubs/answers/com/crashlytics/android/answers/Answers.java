/* Stand-in for Crashlytics Answers (com.crashlytics.android.answers.Answers): logs events locally; nothing is sent. */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logPurchase(PurchaseEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    private static void log(AnswersEvent<?> event) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, event.toString());
        }
    }
}
