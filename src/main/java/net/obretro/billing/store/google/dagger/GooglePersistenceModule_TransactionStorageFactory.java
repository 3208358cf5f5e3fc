/*
 * Supplies GoogleTransactionStorage to Dagger by resolving TransactionsDatabase from its provider
 * and calling GooglePersistenceModule.transactionStorage. The @Singleton caching is applied by the
 * component around this factory; get() itself builds a new storage on each call.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.persistence.TransactionsDatabase;

public final class GooglePersistenceModule_TransactionStorageFactory implements Factory<GoogleTransactionStorage> {
  private final GooglePersistenceModule module;

  private final Provider<TransactionsDatabase> databaseProvider;

  public GooglePersistenceModule_TransactionStorageFactory(GooglePersistenceModule module,
      Provider<TransactionsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GoogleTransactionStorage get() {
    // Calls the database provider first; the first call therefore triggers the Room build and
    // migration setup.
    return transactionStorage(module, databaseProvider.get());
  }

  public static GooglePersistenceModule_TransactionStorageFactory create(
      GooglePersistenceModule module, Provider<TransactionsDatabase> databaseProvider) {
    return new GooglePersistenceModule_TransactionStorageFactory(module, databaseProvider);
  }

  public static GoogleTransactionStorage transactionStorage(GooglePersistenceModule instance,
      TransactionsDatabase database) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // cached as the singleton.
    return Preconditions.checkNotNull(instance.transactionStorage(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
