/*
 * Supplies the stream of download items whose statuses DownloadStatusAnalyticsTracker turns into
 * analytics events.
 */
package net.obretro.download;

import io.reactivex.Observable;

import net.obretro.download.model.DownloadItem;

public interface ObretroDownloadsStatusNotifier {

    Observable<DownloadItem> observeDownloads();

}
