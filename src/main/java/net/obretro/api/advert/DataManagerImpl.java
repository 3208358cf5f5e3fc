/*
 * Serves a value of type T from an in-memory copy if one exists, else from the disk cache
 * provider, else from the network provider, and from a fallback provider when neither yields
 * anything. getData strips the expiry wrapper, while getDataInternal owns the two shared fields,
 * cachedData and cachedObservable. One replaying fetch is built on first need and handed to later
 * callers, until it completes empty or its value expires; then both fields are cleared and the
 * next call starts a new fetch.
 */
package net.obretro.api.advert;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

public class DataManagerImpl<T> implements DataProvider<T> {

    private final ExpiringDataProvider<T> networkExpiringDataProvider;
    private final ExpiringDataProvider<T> diskCacheExpiringDataProvider;
    private final DataProvider<T>         fallbackDataProvider;
    private final ExpiringDataValidator   expiringDataValidator;

    private ExpiringData<T>               cachedData;
    private ConnectableObservable<ExpiringData<T>> cachedObservable;

    public DataManagerImpl(ExpiringDataProvider<T> networkExpiringDataProvider,
                           ExpiringDataProvider<T> diskCacheExpiringDataProvider,
                           DataProvider<T> fallbackDataProvider,
                           ExpiringDataValidator expiringDataValidator) {
        this.networkExpiringDataProvider = networkExpiringDataProvider;
        this.diskCacheExpiringDataProvider = diskCacheExpiringDataProvider;
        this.fallbackDataProvider = fallbackDataProvider;
        this.expiringDataValidator = expiringDataValidator;
    }

    @Override
    public Observable<T> getData() {
        return getDataInternal()
                .map(ExpiringData::getData)
                .switchIfEmpty(fallbackDataProvider.getData());
    }

    private Observable<ExpiringData<T>> getDataInternal() {
        if (isCachedDataValid()) {
            return Observable.just(cachedData);
        }

        ConnectableObservable<ExpiringData<T>> candidateForCacheReplay = cachedObservable;
        if (candidateForCacheReplay != null) {
            return candidateForCacheReplay;
        }

        // Disk is tried first. Concat subscribes to the network only if the disk stream completes
        // without emitting, and the swallowed errors turn either source into an empty one. Replay
        // keeps the item for callers who subscribe after it arrived. The empty branch clears
        // cachedObservable, so a fetch that found nothing is retried on the next call.
        cachedObservable =
                Observable.concat(
                        diskCacheExpiringDataProvider.getData()
                                .onErrorResumeNext(Observable.empty()),
                        networkExpiringDataProvider.getData()
                                .onErrorResumeNext(Observable.empty())
                )
                        .firstElement()
                        .toObservable()
                        .onErrorResumeNext(Observable.empty())
                        .switchIfEmpty(Observable.<ExpiringData<T>>empty().doOnComplete(this::invalidateCachedObservable))
                        .subscribeOn(Schedulers.io())
                        .share()
                        .replay();

        // The internal subscription stores the result in cachedData. Connect starts the fetch at
        // once on the io scheduler, even if the caller never subscribes.
        cachedObservable.subscribe(this::cacheData, e -> invalidateCachedObservable());
        cachedObservable.connect();

        return cachedObservable;
    }

    private void cacheData(ExpiringData<T> data) {
        cachedData = data;
    }

    private void invalidateCachedObservable() {
        cachedObservable = null;
    }

    private boolean isCachedDataValid() {
        if (cachedData == null) {
            return false;
        }

        // Expired data is dropped along with the old replay, since otherwise the replay would
        // serve the stale item again.
        if (!expiringDataValidator.isValid(cachedData)) {
            cachedData = null;
            invalidateCachedObservable();
            return false;
        }

        return true;
    }
}
