/*
 * Room database holding only the transactions table at schema version 2, with its DAO as the
 * single entry point.
 */
package net.obretro.billing.store.google.persistence;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TransactionEntity.class}, version = 2)
public abstract class TransactionsDatabase extends RoomDatabase {

    abstract public TransactionDao transactionDao();

}
