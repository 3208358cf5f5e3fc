/*
 * Dagger factory for PendingPurchaseController. It holds the module and one Provider per
 * dependency, and each get pulls values from those providers and passes them to the module's
 * controller method. The static controller helper wraps that call in a null check, so a module
 * that returns null fails with a clear message instead of injecting null.
 */
package net.obretro.purchases.pending.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.purchases.pending.PendingPurchaseController;

public final class PendingPurchaseModule_ControllerFactory implements Factory<PendingPurchaseController> {
  private final PendingPurchaseModule module;

  private final Provider<PendingPurchaseProvider> providerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<UserManager> userManagerProvider;

  public PendingPurchaseModule_ControllerFactory(PendingPurchaseModule module,
      Provider<PendingPurchaseProvider> providerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PendingPurchaseController get() {
    // Dependencies are resolved on every call and never cached here. Each get therefore yields a
    // new controller built from what the providers return at that moment.
    return controller(module, providerProvider.get(), purchaseNotifierProvider.get(), userManagerProvider.get());
  }

  /**
   * Static creator that simply calls the constructor with the same arguments.
   */
  public static PendingPurchaseModule_ControllerFactory create(PendingPurchaseModule module,
      Provider<PendingPurchaseProvider> providerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<UserManager> userManagerProvider) {
    return new PendingPurchaseModule_ControllerFactory(module, providerProvider, purchaseNotifierProvider, userManagerProvider);
  }

  public static PendingPurchaseController controller(PendingPurchaseModule instance,
      PendingPurchaseProvider pendingPurchaseProvider, PurchaseResultsNotifier purchaseNotifier,
      UserManager userManager) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.controller(pendingPurchaseProvider, purchaseNotifier, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
