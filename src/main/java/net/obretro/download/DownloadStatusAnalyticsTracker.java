/*
 * Turns download status changes into analytics events. The constructor subscribes once to the
 * notifier's stream, moves handling onto the IO scheduler and routes each item by its status.
 * PENDING logs a start event and REMOVED logs a removal event. Every other non-null status goes to
 * onItemChanged, which logs completion, pause, or one event per reported download error. Items
 * whose status is null are skipped, and the subscription is never disposed here, so tracking lasts
 * as long as the source stream does.
 */
package net.obretro.download;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.download.analytics.DownloadStatusEvent;
import net.obretro.download.model.DownloadItem;

public class DownloadStatusAnalyticsTracker {

    private final FirebaseAnalyticsTracker analyticsTracker;

    public DownloadStatusAnalyticsTracker(ObretroDownloadsStatusNotifier statusNotifier,
                                          FirebaseAnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;

        statusNotifier
                .observeDownloads()
                .observeOn(Schedulers.io())
                .doOnNext(downloadItem -> {
                    DownloadStatus status = downloadItem.getDownload().getStatus();
                    // A null status would otherwise reach the switch in onItemChanged, where
                    // switching on a null enum throws a NullPointerException.
                    if (status == null) {
                        return;
                    }
                    if (status == DownloadStatus.PENDING) {
                        onItemAdded(downloadItem);
                    } else if (status == DownloadStatus.REMOVED) {
                        onItemRemoved(downloadItem);
                    } else {
                        onItemChanged(downloadItem);
                    }
                })
                .subscribe();
    }

    private void onItemChanged(DownloadItem downloadItem) {
        // Only ACTIVE, PAUSED, COMPLETE and REMOVING can arrive here, since PENDING, REMOVED and
        // null are handled before this call.
        switch (downloadItem.getDownload().getStatus()) {
            case COMPLETE:
                analyticsTracker.logEvent(DownloadStatusEvent.completed(downloadItem));
                break;
            case PAUSED:
                analyticsTracker.logEvent(DownloadStatusEvent.paused(downloadItem));
                break;
            // ACTIVE and REMOVING land here and log nothing unless the item reports an error; an
            // empty error list also logs nothing.
            default:
                if (downloadItem.hasError()) {
                    List<DownloadStatusEvent> errorEvents = DownloadStatusEvent.downloadErrors(downloadItem);
                    for (DownloadStatusEvent event : errorEvents) {
                        analyticsTracker.logEvent(event);
                    }
                }
                break;
        }
    }

    private void onItemRemoved(DownloadItem downloadItem) {
        analyticsTracker.logEvent(DownloadStatusEvent.removed(downloadItem));
    }

    private void onItemAdded(DownloadItem downloadItem) {
        analyticsTracker.logEvent(DownloadStatusEvent.started(downloadItem));
    }

}
