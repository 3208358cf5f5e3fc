/*
 * Event for removing all downloads; it carries only its title, and getParams returns a new empty
 * Bundle on each call.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class DownloadRemoveAllEvent implements FirebaseAnalyticsEvent {

    private static final String EVENT_NAME = "delete_downloads";

    @Override
    public Bundle getParams() {
        return new Bundle();
    }

    @Override
    public String getTitle() {
        return EVENT_NAME;
    }
}
