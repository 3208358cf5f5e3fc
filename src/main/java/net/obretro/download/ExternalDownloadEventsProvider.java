/*
 * Lets code outside the manager push download items into an observable stream.
 */
package net.obretro.download;

import io.reactivex.Observable;

import net.obretro.download.model.DownloadItem;

public interface ExternalDownloadEventsProvider {

    void onNext(DownloadItem item);

    Observable<DownloadItem> observeExternalEvents();

}
