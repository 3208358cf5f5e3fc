/*
 * Adapts a TransactionDao to the reactive TransactionStorage contract for Google store
 * transactions. Writes go through TransactionConverter into a TransactionEntity and reads come
 * back through EntityConverter, so only the fields those converters copy survive storage. save and
 * remove are deferred and touch the DAO only when subscribed, with no scheduler of their own.
 * getAll moves its DAO query onto the io scheduler, and getLatest maps an empty result to a
 * sentinel instead of completing empty.
 */
package net.obretro.billing.store.google.persistence;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import net.obretro.billing.core.TransactionStorage;
import net.obretro.billing.store.google.GoogleStoreTransaction;

public class GoogleTransactionStorage implements TransactionStorage<GoogleStoreTransaction> {

    private final TransactionDao transactionDao;

    public GoogleTransactionStorage(TransactionDao transactionDao) {
        this.transactionDao = transactionDao;
    }

    @Override
    public Observable<GoogleStoreTransaction> save(final GoogleStoreTransaction transaction) {
        return Observable.fromCallable(new Callable<GoogleStoreTransaction>() {
            @Override
            public GoogleStoreTransaction call() throws Exception {
                // Conversion and the write run on each subscription, so subscribing twice saves
                // twice; the same instance passed in is then emitted.
                transactionDao.save(new TransactionConverter().convert(transaction));
                return transaction;
            }
        });
    }

    @Override
    public Observable<List<GoogleStoreTransaction>> getAll() {
        // subscribeOn applies to the DAO's Single, so the query runs on the io scheduler before
        // the result is converted.
        return transactionDao.getAll()
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map(new Function<List<TransactionEntity>, List<GoogleStoreTransaction>>() {
                    @Override
                    public List<GoogleStoreTransaction> apply(List<TransactionEntity> items) throws Exception {
                        return new EntityConverter().convertAll(items);
                    }
                });
    }

    @Override
    public Completable remove(final String id) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Runs once per subscription; an exception thrown by delete reaches the subscriber
                // as onError instead of completion.
                transactionDao.delete(id);
            }
        });
    }

    @Override
    public Observable<GoogleStoreTransaction> getLatest() {
        // An empty result is reported as the NULL transaction.
        return transactionDao.getLatest()
                .defaultIfEmpty(TransactionEntity.NULL)
                .map(new Function<TransactionEntity, GoogleStoreTransaction>() {
                    @Override
                    public GoogleStoreTransaction apply(TransactionEntity entity) throws Exception {
                        // The check is by reference, so the sentinel entity is never handed to
                        // EntityConverter and becomes GoogleStoreTransaction.NULL.
                        return entity == TransactionEntity.NULL ? GoogleStoreTransaction.NULL :
                                new EntityConverter().convert(entity);
                    }
                }).toObservable();
    }
}
