/*
 * Supplies the PendingPurchaseProvider binding to Dagger. get() resolves Context, transaction
 * storage and UserManager from their providers and calls
 * GooglePendingModule.pendingPurchaseProvider, whose result is typed as the interface. The static
 * pendingPurchaseProvider method is public, so callers in other packages can reach the
 * package-private module method through it.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;

public final class GooglePendingModule_PendingPurchaseProviderFactory implements Factory<PendingPurchaseProvider> {
  /**
   * Needed because the module's providing method is an instance method.
   */
  private final GooglePendingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleTransactionStorage> transactionStorageProvider;

  /**
   * The UserManager binding comes from outside this module and is read only inside get().
   */
  private final Provider<UserManager> userManagerProvider;

  public GooglePendingModule_PendingPurchaseProviderFactory(GooglePendingModule module,
      Provider<Context> contextProvider,
      Provider<GoogleTransactionStorage> transactionStorageProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transactionStorageProvider = transactionStorageProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PendingPurchaseProvider get() {
    // Providers are called in the module method's parameter order: context, storage, then user
    // manager. A new pending provider results each time.
    return pendingPurchaseProvider(module, contextProvider.get(), transactionStorageProvider.get(), userManagerProvider.get());
  }

  public static GooglePendingModule_PendingPurchaseProviderFactory create(
      GooglePendingModule module, Provider<Context> contextProvider,
      Provider<GoogleTransactionStorage> transactionStorageProvider,
      Provider<UserManager> userManagerProvider) {
    return new GooglePendingModule_PendingPurchaseProviderFactory(module, contextProvider, transactionStorageProvider, userManagerProvider);
  }

  public static PendingPurchaseProvider pendingPurchaseProvider(GooglePendingModule instance,
      Context context, GoogleTransactionStorage purchaseStorage, UserManager userManager) {
    // A null return from the module method throws a NullPointerException here, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.pendingPurchaseProvider(context, purchaseStorage, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
