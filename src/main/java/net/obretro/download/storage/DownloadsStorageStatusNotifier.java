/*
 * Emits download items whose storage status may have changed after the system reports a media
 * mount or removal event. A storage state notifier supplies those events, and each distinct one
 * triggers a re-check of completed downloads on external storage through the item validator, with
 * every validated item pushed to subscribers. The shared observable starts the notifier's receiver
 * on the first subscription and stops it when that subscription is disposed, so events arrive only
 * while someone listens. Items produced while no emitter is set are dropped.
 */
package net.obretro.download.storage;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadValidator;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.util.DownloadItemHelper;
import net.obretro.model.player.StorageType;

public class DownloadsStorageStatusNotifier implements ObretroDownloadsStatusNotifier {

    private final DownloadPersistenceManager persistenceManager;
    private final StorageStateNotifier storageStateNotifier;
    private final DownloadValidator<DownloadItem> downloadItemValidator;
    /**
     * share() keeps one upstream subscription for all observers, so setEmitter and onSubscribe run
     * for the first subscriber and dispose fires after the last one leaves.
     */
    private final Observable<DownloadItem> observable;

    /**
     * Current emitter, or null before the first subscriber and after dispose.
     */
    private ObservableEmitter<DownloadItem> emitter;
    /**
     * Set when the emitter's disposable is disposed and reported back through isDisposed.
     */
    private boolean disposed;

    public DownloadsStorageStatusNotifier(StorageStateNotifier.Factory notifierFactory, DownloadPersistenceManager persistenceManager, DownloadValidator<DownloadItem> downloadItemValidator) {
        this.persistenceManager = persistenceManager;
        this.downloadItemValidator = downloadItemValidator;

        this.storageStateNotifier = notifierFactory.create();

        // Subscribed for this object's lifetime with no disposable kept; each storage event that
        // differs from the previous one starts a re-validation pass.
        storageStateNotifier.getStorageStateChanges()
            .doOnNext(stateChange -> validateDownloads())
            .subscribe();

        // The create block runs once per upstream subscription: it stores the emitter and
        // registers the broadcast receiver.
        this.observable = Observable.<DownloadItem>create(emitter -> {
            setEmitter(emitter);
            onSubscribe();
        }).share();
    }

    @Override
    public Observable<DownloadItem> observeDownloads() {
        return observable;
    }

    private void setEmitter(ObservableEmitter<DownloadItem> emitter) {
        this.emitter = emitter;
        // Disposing the stream marks it disposed, drops the emitter and unregisters the receiver
        // via onDispose.
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                disposed = true;
                clearEmitter();
                onDispose();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
    }

    private void clearEmitter() {
        this.emitter = null;
    }

    private void onSubscribe() {
        storageStateNotifier.start();
    }

    private void onDispose() {
        storageStateNotifier.stop();
    }

    /**
     * Runs on the io scheduler and ignores both items and errors, since results reach subscribers
     * through notifyStatusChange; an error in any lookup ends that pass silently.
     */
    private void validateDownloads() {
        getCompletedDownloadsStoredOnExternalStorage()
            .flatMap(downloadItem -> downloadItemValidator.validate(downloadItem).toObservable())
            .doOnNext(downloadItem -> notifyStatusChange(downloadItem))
            .subscribeOn(Schedulers.io())
            .subscribe(downloadItem -> { }, error -> { });
    }

    /**
     * Loads all COMPLETE items, keeps those with a download, pairs each with its stored config,
     * and keeps only those whose storage type is EXTERNAL, so internal and emulated storage are
     * never re-checked here.
     */
    private Observable<DownloadItem> getCompletedDownloadsStoredOnExternalStorage() {
        return persistenceManager.getDownloadItems(DownloadStatus.COMPLETE)
            .flatMapObservable(Observable::fromIterable)
            .filter(DownloadItemHelper::hasDownload)
            .flatMap(downloadItem -> {
                Download download = DownloadItemHelper.extractDownload(downloadItem);
                // zip pairs the item with its config so the later filter can read the storage type
                // while still passing on the original item.
                return Single.zip(Single.just(downloadItem), persistenceManager.getDownloadConfig(download.getId()), Pair::new).toObservable();
            })
            .filter(pair -> pair.second.getStorage().getStorageType() == StorageType.EXTERNAL)
            .map(pair -> pair.first);
    }

    private void notifyStatusChange(DownloadItem downloadItem) {
        // Reads the field once into a local so a dispose on another thread between the null check
        // and onNext cannot make the call hit null.
        ObservableEmitter<DownloadItem> emitter = this.emitter;
        if (emitter != null) {
            emitter.onNext(downloadItem);
        }
    }

}
