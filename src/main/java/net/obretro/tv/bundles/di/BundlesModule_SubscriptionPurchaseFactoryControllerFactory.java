package net.obretro.tv.bundles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.bundles.purchase.PurchaseLogger;
import net.obretro.bundles.purchase.SubscriptionPurchaseController;

/**
 * Adapts BundlesModule.subscriptionPurchaseFactoryController to the Dagger Factory interface. It
 * stores the module and Providers for the store, purchase flow manager and logger. On get() it
 * resolves the three providers, calls the module, and fails if the module returns null. The result
 * is a SubscriptionPurchaseController.Factory, not a controller.
 */
public final class BundlesModule_SubscriptionPurchaseFactoryControllerFactory implements Factory<SubscriptionPurchaseController.Factory> {
  private final BundlesModule module;
  private final Provider<StoreProvider> storeProvider;
  private final Provider<PurchaseFlowManager> purchaseFlowManagerProvider;
  /**
   * All three providers are resolved lazily in get(), never in the constructor.
   */
  private final Provider<PurchaseLogger> purchaseLoggerProvider;

  /**
   * The assert checks run only with assertions enabled, so they cannot be relied on to stop null
   * arguments in production builds.
   */
  public BundlesModule_SubscriptionPurchaseFactoryControllerFactory(BundlesModule module, Provider<StoreProvider> storeProvider, Provider<PurchaseFlowManager> purchaseFlowManagerProvider, Provider<PurchaseLogger> purchaseLoggerProvider) {  
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert purchaseFlowManagerProvider != null;
    this.purchaseFlowManagerProvider = purchaseFlowManagerProvider;
    assert purchaseLoggerProvider != null;
    this.purchaseLoggerProvider = purchaseLoggerProvider;
  }

  @Override 
  public SubscriptionPurchaseController.Factory get() {  
    // Each call asks every provider for a value and builds a new factory, so the captured store,
    // flow manager and logger are those current at that call; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
    module.subscriptionPurchaseFactoryController(storeProvider.get(), purchaseFlowManagerProvider.get(), purchaseLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionPurchaseController.Factory> create(BundlesModule module, Provider<StoreProvider> storeProvider, Provider<PurchaseFlowManager> purchaseFlowManagerProvider, Provider<PurchaseLogger> purchaseLoggerProvider) {  
    return new BundlesModule_SubscriptionPurchaseFactoryControllerFactory(module, storeProvider, purchaseFlowManagerProvider, purchaseLoggerProvider);
  }
}
