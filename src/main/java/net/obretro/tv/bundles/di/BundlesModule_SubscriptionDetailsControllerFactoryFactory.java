/*
 * Wraps BundlesModule.subscriptionDetailsControllerFactory as a Dagger Factory. It holds the
 * module and one Provider per method parameter. Each get() pulls values from those providers,
 * passes them to the module method, and rejects a null result. The static create method is a
 * shortcut to the constructor.
 */
package net.obretro.tv.bundles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsProvider;

public final class BundlesModule_SubscriptionDetailsControllerFactoryFactory implements Factory<SubscriptionDetailsController.Factory> {
  /**
   * Module instance whose method does the actual building; this class adds only the null check.
   */
  private final BundlesModule module;
  private final Provider<SubscriptionDetailsProvider> subscriptionDetailsProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise a
   * null is stored and fails later inside get().
   */
  public BundlesModule_SubscriptionDetailsControllerFactoryFactory(BundlesModule module, Provider<SubscriptionDetailsProvider> subscriptionDetailsProvider, Provider<UserManager> userManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {  
    assert module != null;
    this.module = module;
    assert subscriptionDetailsProvider != null;
    this.subscriptionDetailsProvider = subscriptionDetailsProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert purchaseResultsNotifierProvider != null;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
  }

  @Override 
  public SubscriptionDetailsController.Factory get() {  
    // Every call resolves all three providers again and calls the module, so two get() calls can
    // return different factory objects; a null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
    module.subscriptionDetailsControllerFactory(subscriptionDetailsProvider.get(), userManagerProvider.get(), purchaseResultsNotifierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionDetailsController.Factory> create(BundlesModule module, Provider<SubscriptionDetailsProvider> subscriptionDetailsProvider, Provider<UserManager> userManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {  
    return new BundlesModule_SubscriptionDetailsControllerFactoryFactory(module, subscriptionDetailsProvider, userManagerProvider, purchaseResultsNotifierProvider);
  }
}
