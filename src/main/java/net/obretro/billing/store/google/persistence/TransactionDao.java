/*
 * Persistence contract for transaction entities: synchronous save and delete, with lookups
 * returned as RxJava Single or Maybe sources.
 */
package net.obretro.billing.store.google.persistence;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface TransactionDao {

    void save(TransactionEntity transaction);

    Single<TransactionEntity> getById(int id);

    Single<List<TransactionEntity>> getAll();

    void delete(String id);

    Maybe<TransactionEntity> getLatest();
}
