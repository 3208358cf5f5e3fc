/*
 * Records the download settings: quality, Wi-Fi only and storage location. The Bundle is built
 * once in the constructor, and the same instance is returned on every call.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class DownloadSettingsEvent implements FirebaseAnalyticsEvent {

    private static final String EVENT_NAME = "change_settings";

    private static final String KEY_QUALITY = "quality";
    private static final String KEY_WIFI_ONLY = "wifi_only";
    private static final String KEY_STORAGE = "storage";

    private final Bundle params;

    public DownloadSettingsEvent(String quality, boolean wifiOnly, boolean externalStorage) {
        params = new Bundle();
        params.putString(KEY_QUALITY, quality);
        // Stored as the string "true" or "false", not as a boolean value.
        params.putString(KEY_WIFI_ONLY, Boolean.toString(wifiOnly));
        params.putString(KEY_STORAGE, externalStorage ? "external" : "internal");
    }

    @Override
    public Bundle getParams() {
        return params;
    }

    @Override
    public String getTitle() {
        return EVENT_NAME;
    }
}
