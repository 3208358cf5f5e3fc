/*
 * Storage contract for store transactions of one type: read all, read the latest, save one, and
 * remove one by event id as a Completable.
 */
package net.obretro.billing.core;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import net.obretro.billing.core.store.StoreTransaction;

public interface TransactionStorage<T extends StoreTransaction> {
    Observable<List<T>> getAll();

    Observable<T> getLatest();

    Observable<T> save(T event);

    Completable remove(String eventId);
}
