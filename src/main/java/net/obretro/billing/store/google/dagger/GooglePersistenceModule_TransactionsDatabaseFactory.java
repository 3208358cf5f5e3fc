/*
 * Gives Dagger a TransactionsDatabase by passing the Context from its provider to
 * GooglePersistenceModule.transactionsDatabase, which builds the Room database with its migration.
 * Calling get() directly builds another database object each time; singleton reuse depends on the
 * component caching it.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.persistence.TransactionsDatabase;

public final class GooglePersistenceModule_TransactionsDatabaseFactory implements Factory<TransactionsDatabase> {
  private final GooglePersistenceModule module;

  /**
   * The Context is only used to build the database; it is resolved on each get(), not when the
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  public GooglePersistenceModule_TransactionsDatabaseFactory(GooglePersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionsDatabase get() {
    // Each call runs the full Room builder, so callers outside the scoped component should not
    // call this repeatedly.
    return transactionsDatabase(module, contextProvider.get());
  }

  public static GooglePersistenceModule_TransactionsDatabaseFactory create(
      GooglePersistenceModule module, Provider<Context> contextProvider) {
    return new GooglePersistenceModule_TransactionsDatabaseFactory(module, contextProvider);
  }

  public static TransactionsDatabase transactionsDatabase(GooglePersistenceModule instance,
      Context context) {
    // Rejects a null database with a NullPointerException carrying the non-@Nullable message.
    return Preconditions.checkNotNull(instance.transactionsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
