/*
 * Puts the transaction storage behind the StoreTransactionManager interface. Each operation is
 * subscribed on the io scheduler, and storage errors are turned into fallback values instead of
 * being passed on.
 */
package net.obretro.billing.store.google;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import net.obretro.billing.core.StoreTransactionManager;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;

public class GoogleTransactionManager implements StoreTransactionManager<GoogleStoreTransaction> {

    private final GoogleTransactionStorage transactionStorage;


    public GoogleTransactionManager(GoogleTransactionStorage transactionStorage) {
        this.transactionStorage = transactionStorage;
    }

    @Override
    public Observable<GoogleStoreTransaction> saveOrUpdate(GoogleStoreTransaction transaction) {
        return transactionStorage.save(transaction)
                .onErrorReturn(throwable -> transaction)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable remove(String transactionId) {
        return transactionStorage.remove(transactionId)
                .onErrorComplete()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<GoogleStoreTransaction>> getTransactions() {
        return transactionStorage.getAll()
                .onErrorReturn(throwable -> Collections.emptyList())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GoogleStoreTransaction> getLastTransaction() {
        return transactionStorage.getLatest()
                .onErrorReturn(throwable -> null)
                .subscribeOn(Schedulers.io());
    }
}
