/*
 * Reads download sizes from DownloadDao. The Single methods query once per subscription. The
 * update streams first emit that one-off value, then follow the DAO's observable total, sampled at
 * most once per second, with repeated values dropped.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import net.obretro.download.room.DownloadDao;
import net.obretro.model.player.StorageSpec;

public class ObretroDownloadsSizeProviderImpl implements ObretroDownloadsSizeProvider {

    /**
     * Window for throttleLast: within each 1000 ms only the latest DAO emission passes, so a burst
     * of writes yields at most one value per second.
     */
    private static final int INFO_UPDATE_INTERVAL_MS = 1000;

    private final DownloadDao downloadDao;

    public ObretroDownloadsSizeProviderImpl(DownloadDao downloadDao) {
        this.downloadDao = downloadDao;
    }

    @Override
    public Single<Long> getTotalDownloadsSizeInBytes() {
        return Single.fromCallable(downloadDao::getDownloadsTotalSize);
    }

    @Override
    public Observable<Long> getTotalDownloadsSizeInBytesUpdates() {
        // startWith puts the immediate query first, so subscribers get a size without waiting for
        // the first throttle window; distinctUntilChanged then drops a repeat such as 500 followed
        // by 500.
        return getTotalDownloadsSizeInBytesUpdatesInternal()
                .startWith(getTotalDownloadsSizeInBytes().toObservable())
                .distinctUntilChanged();
    }

    private Observable<Long> getTotalDownloadsSizeInBytesUpdatesInternal() {
        // throttleLast with only a time and unit runs on RxJava's computation scheduler, so
        // throttled values arrive on that scheduler.
        return downloadDao.observeDownloadsTotalSize().toObservable()
                .throttleLast(INFO_UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public Single<Long> getDownloadsSizeInBytes(StorageSpec storageSpec) {
        return Single.fromCallable(() -> downloadDao.getDownloadsTotalSize(storageSpec));
    }

    @Override
    public Observable<Long> getDownloadsSizeInBytesUpdates(StorageSpec storageSpec) {
        // Same composition as the total stream, restricted to one storage location.
        return getDownloadsSizeInBytesUpdatesInternal(storageSpec)
                .startWith(getDownloadsSizeInBytes(storageSpec).toObservable())
                .distinctUntilChanged();
    }

    private Observable<Long> getDownloadsSizeInBytesUpdatesInternal(StorageSpec storageSpec) {
        return downloadDao.observeDownloadsTotalSize(storageSpec).toObservable()
                .throttleLast(INFO_UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

}
