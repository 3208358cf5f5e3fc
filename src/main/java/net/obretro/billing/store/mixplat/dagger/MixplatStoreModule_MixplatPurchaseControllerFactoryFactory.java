/*
 * Implements Dagger's Factory for MixplatPurchaseController.Factory. It holds one provider per
 * dependency and, on get, resolves all four in the order purchase manager, error converter, flow
 * manager, flow creator before calling the module method. The result is itself a factory whose
 * createController builds controllers from PurchaseData, so this class yields a builder of
 * controllers, not a controller.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.mixplat.MixplatErrorInfoConverter;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlowCreator;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;

public final class MixplatStoreModule_MixplatPurchaseControllerFactoryFactory implements Factory<MixplatPurchaseController.Factory> {
  private final MixplatStoreModule module;

  /**
   * Resolved once per get; the resulting manager is captured by the returned controller factory
   * and shared by every controller it creates.
   */
  private final Provider<MixplatPurchaseManager> purchaseManagerProvider;

  private final Provider<MixplatErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<PurchaseFlowManager> purchaseFlowManagerProvider;

  /**
   * Yields the creator the controllers use to start MixplatPurchaseFlow instances.
   */
  private final Provider<MixplatPurchaseFlowCreator> purchaseFlowCreatorProvider;

  public MixplatStoreModule_MixplatPurchaseControllerFactoryFactory(
      MixplatStoreModule module,
      Provider<MixplatPurchaseManager> purchaseManagerProvider,
      Provider<MixplatErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<MixplatPurchaseFlowCreator> purchaseFlowCreatorProvider) {
    this.module = module;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.purchaseFlowManagerProvider = purchaseFlowManagerProvider;
    this.purchaseFlowCreatorProvider = purchaseFlowCreatorProvider;
  }

  @Override
  public MixplatPurchaseController.Factory get() {
    // All four providers are called eagerly here, so each returned controller factory holds the
    // instances resolved at this moment, not fresh ones per controller.
    return mixplatPurchaseControllerFactory(module, purchaseManagerProvider.get(), errorInfoConverterProvider.get(), purchaseFlowManagerProvider.get(), purchaseFlowCreatorProvider.get());
  }

  public static MixplatStoreModule_MixplatPurchaseControllerFactoryFactory create(
      MixplatStoreModule module,
      Provider<MixplatPurchaseManager> purchaseManagerProvider,
      Provider<MixplatErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<MixplatPurchaseFlowCreator> purchaseFlowCreatorProvider) {
    // Argument order must match the constructor exactly, since two of the provider types could be
    // confused only by position in callers that pass raw providers.
    return new MixplatStoreModule_MixplatPurchaseControllerFactoryFactory(module, purchaseManagerProvider, errorInfoConverterProvider, purchaseFlowManagerProvider, purchaseFlowCreatorProvider);
  }

  public static MixplatPurchaseController.Factory mixplatPurchaseControllerFactory(
      MixplatStoreModule instance, MixplatPurchaseManager purchaseManager,
      MixplatErrorInfoConverter errorInfoConverter, PurchaseFlowManager purchaseFlowManager,
      MixplatPurchaseFlowCreator purchaseFlowCreator) {
    // A null controller factory from the module method is rejected with this message.
    return Preconditions.checkNotNull(instance.mixplatPurchaseControllerFactory(purchaseManager, errorInfoConverter, purchaseFlowManager, purchaseFlowCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
