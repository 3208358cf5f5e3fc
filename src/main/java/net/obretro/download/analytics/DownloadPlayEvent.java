/*
 * Builds the event logged when a downloaded item is played: the shared item parameters plus the
 * source, under a fixed title.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.analytics.firebase.events.SimpleEvent;
import net.obretro.download.model.DownloadItem;

public class DownloadPlayEvent {

    private static final String EVENT_NAME = "click_download_play";

    public static FirebaseAnalyticsEvent create(DownloadItem item, String source) {
        Bundle eventParams = DownloadEventItemHelper.createEventParams(item);
        eventParams.putString(DownloadAnalyticsEvent.KEY_SOURCE, source);
        return new SimpleEvent(EVENT_NAME, eventParams);
    }
}
