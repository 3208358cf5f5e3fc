/*
 * Seam over the analytics calls used by the tracker, so implementations such as the logcat one can
 * be swapped in or chained in front of another.
 */
package net.obretro.firebase;

import android.app.Activity;
import android.os.Bundle;

public interface FirebaseAnalyticsWrapper {

    void logEvent(String name, Bundle params);

    void setUserId(String userId);

    void setUserProperty(String name, String value);

    void setCurrentScreen(Activity activity, String screenName, final String screenClassOverride);

    void resetAnalyticsData();
}
