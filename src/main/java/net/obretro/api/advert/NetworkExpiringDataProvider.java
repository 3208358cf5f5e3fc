/*
 * Fetches fresh values from a network-backed provider, gives each one an expiry through the
 * factory, and writes it to the persister as it passes through.
 */
package net.obretro.api.advert;

import io.reactivex.Observable;

public class NetworkExpiringDataProvider<T> implements ExpiringDataProvider<T> {

    private final DataProvider<T>          networkDataProvider;
    private final ExpiringDataPersister<T> expiringDataPersister;
    private final ExpiringDataFactory<T>   expiringDataFactory;

    public NetworkExpiringDataProvider(DataProvider<T> networkDataProvider,
                                       ExpiringDataPersister<T> expiringDataPersister,
                                       ExpiringDataFactory<T> expiringDataFactory) {
        this.networkDataProvider = networkDataProvider;
        this.expiringDataPersister = expiringDataPersister;
        this.expiringDataFactory = expiringDataFactory;
    }

    @Override
    public Observable<ExpiringData<T>> getData() {
        // Each item is persisted before it reaches downstream subscribers, so the disk copy is
        // written as a side effect of reading. Errors from the network provider are passed on
        // unchanged.
        return networkDataProvider.getData()
                .map(expiringDataFactory::create)
                .doOnNext(expiringDataPersister::putData);
    }

}
