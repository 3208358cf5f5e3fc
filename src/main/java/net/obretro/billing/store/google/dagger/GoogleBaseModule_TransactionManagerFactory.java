/*
 * Builds GoogleTransactionManager from transaction storage by calling
 * GoogleBaseModule.transactionManager. The factory itself creates a new manager on every get().
 * The single instance per @GoogleStoreScope comes from the component caching this factory's
 * result.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;

public final class GoogleBaseModule_TransactionManagerFactory implements Factory<GoogleTransactionManager> {
  private final GoogleBaseModule module;

  private final Provider<GoogleTransactionStorage> transactionStorageProvider;

  public GoogleBaseModule_TransactionManagerFactory(GoogleBaseModule module,
      Provider<GoogleTransactionStorage> transactionStorageProvider) {
    this.module = module;
    this.transactionStorageProvider = transactionStorageProvider;
  }

  @Override
  public GoogleTransactionManager get() {
    // The storage is resolved at each get(), never at construction, so the database is not opened
    // until a manager is first requested.
    return transactionManager(module, transactionStorageProvider.get());
  }

  public static GoogleBaseModule_TransactionManagerFactory create(GoogleBaseModule module,
      Provider<GoogleTransactionStorage> transactionStorageProvider) {
    return new GoogleBaseModule_TransactionManagerFactory(module, transactionStorageProvider);
  }

  public static GoogleTransactionManager transactionManager(GoogleBaseModule instance,
      GoogleTransactionStorage transactionStorage) {
    // Guards against a null manager by throwing a NullPointerException, which keeps null out of
    // the scoped cache.
    return Preconditions.checkNotNull(instance.transactionManager(transactionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
