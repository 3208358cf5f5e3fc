/*
 * Dagger module that opens the transactions Room database and wraps its DAO in
 * GoogleTransactionStorage. Both are @Singleton, so the app holds one database instance and one
 * storage object.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.persistence.Migration_1_2;
import net.obretro.billing.store.google.persistence.TransactionsDatabase;

@Module
public class GooglePersistenceModule {

    /**
     * Depends on the singleton database, so the DAO always comes from the same Room instance.
     */
    @Provides
    @Singleton
    public GoogleTransactionStorage transactionStorage(TransactionsDatabase database) {
        return new GoogleTransactionStorage(database.transactionDao());
    }

    @Provides
    @Singleton
    public TransactionsDatabase transactionsDatabase(Context context) {
        // The file name is fixed; a different name would open a separate, empty database instead
        // of the existing one.
        RoomDatabase.Builder<TransactionsDatabase> builder = Room.databaseBuilder(context,
                TransactionsDatabase.class, "transactions.db");
        // Room applies a registered migration when the stored schema version differs from the
        // current one; without a matching path it throws when the database is opened.
        builder.addMigrations(new Migration_1_2());
        return builder.build();
    }

}
