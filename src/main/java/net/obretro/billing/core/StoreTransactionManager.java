/*
 * Access to store transactions of one type: list all, get the last, save or update one, and remove
 * one by event id as a Completable.
 */
package net.obretro.billing.core;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import net.obretro.billing.core.store.StoreTransaction;

public interface StoreTransactionManager<T extends StoreTransaction> {
    Observable<List<T>> getTransactions();

    Observable<T> getLastTransaction();

    Observable<T> saveOrUpdate(T transaction);

    Completable remove(String eventId);
}
