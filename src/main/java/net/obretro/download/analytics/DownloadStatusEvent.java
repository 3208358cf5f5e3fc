/*
 * Analytics events for download status changes. The factories for start, pause, complete and
 * remove each wrap the shared item parameters under a fixed name, and downloadErrors returns one
 * event for each kind of error found on an item. An event only holds a name and a Bundle, so the
 * public constructor accepts any pair.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.StorageError;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.util.DownloadItemHelper;

public class DownloadStatusEvent implements FirebaseAnalyticsEvent {

    private static final String NAME_DOWNLOAD_START = "download_start";
    private static final String NAME_DOWNLOAD_PAUSE = "download_pause";
    private static final String NAME_DOWNLOAD_COMPLETE = "download_complete";
    private static final String NAME_DOWNLOAD_REMOVE = "download_remove";

    private static final String NAME_DOWNLOAD_ACCESS_ERROR = "download_access_error";
    private static final String NAME_DOWNLOAD_STORAGE_ERROR = "download_storage_error";
    private static final String NAME_DOWNLOAD_ERROR = "download_error";

    private static final String KEY_ACCESS_ERROR = "access_error";
    private static final String KEY_STORAGE_ERROR = "storage_error";
    private static final String KEY_DOWNLOAD_ERROR = "download_error";

    private final String eventName;

    private final Bundle eventParams;

    public DownloadStatusEvent(String eventName, Bundle eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public String getTitle() {
        return eventName;
    }

    @Override
    public Bundle getParams() {
        return eventParams;
    }

    public static DownloadStatusEvent started(DownloadItem item) {
        return trackStatus(NAME_DOWNLOAD_START, item);
    }

    public static DownloadStatusEvent paused(DownloadItem item) {
        return trackStatus(NAME_DOWNLOAD_PAUSE, item);
    }

    public static DownloadStatusEvent completed(DownloadItem item) {
        return trackStatus(NAME_DOWNLOAD_COMPLETE, item);
    }

    public static DownloadStatusEvent removed(DownloadItem item) {
        return trackStatus(NAME_DOWNLOAD_REMOVE, item);
    }

    /**
     * A new Bundle is built for each event, so events made from the same item never share
     * parameters.
     */
    private static DownloadStatusEvent trackStatus(String name, DownloadItem item) {
        Bundle eventParams = createEventParams(item);
        return new DownloadStatusEvent(name, eventParams);
    }

    private static Bundle createEventParams(DownloadItem item) {
        return DownloadEventItemHelper.createEventParams(item);
    }

    /**
     * Checks access, storage and download errors in that order and adds one event for each one
     * present, each with its own Bundle. An item without errors gives an empty list. For example,
     * an item with a storage error and a download error gives two events, the storage event first.
     */
    public static List<DownloadStatusEvent> downloadErrors(DownloadItem item) {
        List<DownloadStatusEvent> events = new ArrayList<>();

        AccessError accessError = DownloadItemHelper.extractAccessError(item);
        if (accessError != null) {
            Bundle eventParams = createEventParams(item);
            eventParams.putString(KEY_ACCESS_ERROR, accessError.name());
            events.add(new DownloadStatusEvent(NAME_DOWNLOAD_ACCESS_ERROR, eventParams));
        }

        StorageError storageError = DownloadItemHelper.extractStorageError(item);
        if (storageError != null) {
            Bundle eventParams = createEventParams(item);
            // The value is always UNAVAILABLE_STORAGE's name whatever the spec holds, which
            // matches what DownloadAlertEvent reports.
            eventParams.putString(KEY_STORAGE_ERROR, DownloadError.UNAVAILABLE_STORAGE.name());
            events.add(new DownloadStatusEvent(NAME_DOWNLOAD_STORAGE_ERROR, eventParams));
        }

        // The download error comes from DownloadItemHelper here, while DownloadAlertEvent reads it
        // from the download directly.
        DownloadError downloadError = DownloadItemHelper.extractDownloadError(item);
        if (downloadError != null) {
            Bundle eventParams = createEventParams(item);
            eventParams.putString(KEY_DOWNLOAD_ERROR, downloadError.name());
            events.add(new DownloadStatusEvent(NAME_DOWNLOAD_ERROR, eventParams));
        }

        return events;
    }
}
