/*
 * Merges download item updates from two sources, external events and persistence updates, into one
 * hot stream that observers share. Both sources are subscribed on the io scheduler as soon as the
 * object is built, so emissions start before anyone observes. Items emitted before a caller
 * subscribes are not replayed.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import net.obretro.download.model.DownloadItem;

public class ObretroDownloadsStatusNotifierImpl implements ObretroDownloadsStatusNotifier {

    /**
     * Used as the comparer for distinctUntilChanged, so returning true drops the newer item. It
     * returns true only when both items have the same id (compared with ==), the previous status
     * was REMOVED and the new one is REMOVING.
     */
    private final BiPredicate<DownloadItem, DownloadItem> observeFilter = (oldItem, newItem) -> {
        // prevent triggering for REMOVED item followed by REMOVING
        return oldItem.getDownload().id == newItem.getDownload().id
                && oldItem.getDownload().status == DownloadStatus.REMOVED
                && newItem.getDownload().status == DownloadStatus.REMOVING;
    };

    private final PublishSubject<DownloadItem> downloadsSubject;

    public ObretroDownloadsStatusNotifierImpl(DownloadPersistenceManager downloadPersistenceManager,
                                             ExternalDownloadEventsProvider externalEventsProvider) {
        this.downloadsSubject = PublishSubject.create();

        // Both sources may emit from different io threads at once, and the serialized wrapper
        // keeps calls to the subject in order. Because a Subject is used as the observer, a
        // completion or error from either source ends the shared stream.
        Subject<DownloadItem> serializedSubject = downloadsSubject.toSerialized();
        externalEventsProvider.observeExternalEvents()
                .subscribeOn(Schedulers.io())
                .subscribe(serializedSubject);

        downloadPersistenceManager.getDownloadsUpdates()
                .subscribeOn(Schedulers.io())
                .subscribe(serializedSubject);
    }

    @Override
    public Observable<DownloadItem> observeDownloads() {
        // Each call returns a new filtered view of the same subject, and each subscriber's filter
        // only compares items that subscriber has received.
        return downloadsSubject.distinctUntilChanged(observeFilter);
    }
}
