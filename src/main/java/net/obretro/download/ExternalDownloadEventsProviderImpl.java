/*
 * Backs the external event stream with a PublishSubject. Each onNext call is forwarded at once to
 * the current subscribers only, so items pushed before anyone subscribes are not replayed later.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import net.obretro.download.model.DownloadItem;

public class ExternalDownloadEventsProviderImpl implements ExternalDownloadEventsProvider {

    private PublishSubject<DownloadItem> innerSubject;

    public ExternalDownloadEventsProviderImpl() {
        innerSubject = PublishSubject.create();
    }

    @Override
    public Observable<DownloadItem> observeExternalEvents() {
        return innerSubject;
    }

    @Override
    public void onNext(DownloadItem item) {
        innerSubject.onNext(item);
    }

}
