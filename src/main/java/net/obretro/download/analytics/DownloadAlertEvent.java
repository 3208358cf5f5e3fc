/*
 * Builds the analytics event logged when a download alert is shown. It uses the item's shared
 * parameters, the given source and one alert type chosen from the item's errors.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.analytics.firebase.events.SimpleEvent;
import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.StorageError;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.util.DownloadItemHelper;

public class DownloadAlertEvent {

    private static final String EVENT_NAME = "view_download_alert";

    private static final String KEY_ALERT_TYPE = "type";

    public static FirebaseAnalyticsEvent create(DownloadItem item, String source) {
        AccessError accessError = DownloadItemHelper.extractAccessError(item);
        StorageError storageError = DownloadItemHelper.extractStorageError(item);
        DownloadError downloadError = item.getDownload().getError();

        // Only one error is reported, in this order: access error, then storage error (always
        // reported as UNAVAILABLE_STORAGE), then the download's own error. For example, an item
        // with both an access error and a download error reports the access error's name, and an
        // item with no errors stores a null type.
        String alertTypeDetails = accessError != null ? accessError.name() 
                : storageError != null ? DownloadError.UNAVAILABLE_STORAGE.name()
                : downloadError != null ? downloadError.name() : null;

        Bundle eventParams = DownloadEventItemHelper.createEventParams(item);
        eventParams.putString(DownloadAnalyticsEvent.KEY_SOURCE, source);
        eventParams.putString(KEY_ALERT_TYPE, alertTypeDetails);

        return new SimpleEvent(EVENT_NAME, eventParams);
    }
}
