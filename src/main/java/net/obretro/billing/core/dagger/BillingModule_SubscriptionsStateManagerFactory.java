/*
 * Supplies a SubscriptionsStateManager to Dagger. It resolves the subscriptions manager, user
 * manager and purchase results notifier from their providers and passes them to
 * BillingModule.subscriptionsStateManager. get() pulls values from the providers, and the static
 * subscriptionsStateManager method calls the module and rejects a null result.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.billing.SubscriptionsStateManager;

public final class BillingModule_SubscriptionsStateManagerFactory implements Factory<SubscriptionsStateManager> {
  private final BillingModule module;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  public BillingModule_SubscriptionsStateManagerFactory(BillingModule module, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<UserManager> userManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
  }

  @Override
  public SubscriptionsStateManager get() {
    // The providers are asked in argument order on every call. The factory itself keeps no
    // instance between calls.
    return subscriptionsStateManager(module, subscriptionsManagerProvider.get(), userManagerProvider.get(), purchaseResultsNotifierProvider.get());
  }

  /**
   * Static counterpart of the constructor: it only stores the module and providers and does not
   * call any of them.
   */
  public static BillingModule_SubscriptionsStateManagerFactory create(BillingModule module, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<UserManager> userManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {
    return new BillingModule_SubscriptionsStateManagerFactory(module, subscriptionsManagerProvider, userManagerProvider, purchaseResultsNotifierProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * method returns null, so a caller never receives null from here.
   */
  public static SubscriptionsStateManager subscriptionsStateManager(BillingModule instance, SubscriptionsManager subscriptionsManager, UserManager userManager, PurchaseResultsNotifier purchaseResultsNotifier) {
    return Preconditions.checkNotNull(instance.subscriptionsStateManager(subscriptionsManager, userManager, purchaseResultsNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
