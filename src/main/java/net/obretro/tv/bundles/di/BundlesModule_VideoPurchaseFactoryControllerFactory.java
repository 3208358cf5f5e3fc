package net.obretro.tv.bundles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.bundles.purchase.PurchaseLogger;
import net.obretro.bundles.purchase.VideoPurchaseController;

/**
 * Adapts BundlesModule.videoPurchaseFactoryController to Dagger's Factory interface, with the same
 * shape as the subscription purchase factory. Its providers supply the store, purchase flow
 * manager and logger. get() feeds those values to the module and refuses a null result.
 */
public final class BundlesModule_VideoPurchaseFactoryControllerFactory implements Factory<VideoPurchaseController.Factory> {
  private final BundlesModule module;
  private final Provider<StoreProvider> storeProvider;
  private final Provider<PurchaseFlowManager> purchaseFlowManagerProvider;
  private final Provider<PurchaseLogger> purchaseLoggerProvider;

  /**
   * Argument order follows the module method; the asserts act only when assertions are enabled.
   */
  public BundlesModule_VideoPurchaseFactoryControllerFactory(BundlesModule module, Provider<StoreProvider> storeProvider, Provider<PurchaseFlowManager> purchaseFlowManagerProvider, Provider<PurchaseLogger> purchaseLoggerProvider) {  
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
  public VideoPurchaseController.Factory get() {  
    // Resolves the three providers on every call, so repeated get() calls can yield distinct
    // VideoPurchaseController.Factory objects; a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
    module.videoPurchaseFactoryController(storeProvider.get(), purchaseFlowManagerProvider.get(), purchaseLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the instance typed as the Factory interface.
   */
  public static Factory<VideoPurchaseController.Factory> create(BundlesModule module, Provider<StoreProvider> storeProvider, Provider<PurchaseFlowManager> purchaseFlowManagerProvider, Provider<PurchaseLogger> purchaseLoggerProvider) {  
    return new BundlesModule_VideoPurchaseFactoryControllerFactory(module, storeProvider, purchaseFlowManagerProvider, purchaseLoggerProvider);
  }
}
