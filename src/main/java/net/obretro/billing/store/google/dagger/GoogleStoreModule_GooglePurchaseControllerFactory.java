/*
 * Supplies a GooglePurchaseController.Factory to Dagger from six collaborators: the purchase flow
 * manager, purchase flow factory, verification flow factory, transaction manager, store error
 * converter and API service. Each collaborator has a Provider in a final field beside the
 * GoogleStoreModule. get resolves every provider in field order and hands the values to the static
 * googlePurchaseController. That method calls the module and throws on a null result. create
 * mirrors the constructor's parameter order.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;

public final class GoogleStoreModule_GooglePurchaseControllerFactory implements Factory<GooglePurchaseController.Factory> {
  private final GoogleStoreModule module;

  private final Provider<PurchaseFlowManager> purchaseFlowManagerProvider;

  /**
   * Named as a creator but typed GooglePurchaseFlowFactory; its value reaches the module as the
   * purchaseFlowFactory parameter.
   */
  private final Provider<GooglePurchaseFlowFactory> purchaseFlowCreatorProvider;

  /**
   * Holds the verification flow factory, which the module passes into every controller under the
   * name restoreFlowFactory.
   */
  private final Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider;

  private final Provider<GoogleTransactionManager> transactionManagerProvider;

  private final Provider<GoogleStoreErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<ObretroApiService> apiServiceProvider;

  public GoogleStoreModule_GooglePurchaseControllerFactory(GoogleStoreModule module,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<GooglePurchaseFlowFactory> purchaseFlowCreatorProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<GoogleStoreErrorInfoConverter> errorInfoConverterProvider,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.purchaseFlowManagerProvider = purchaseFlowManagerProvider;
    this.purchaseFlowCreatorProvider = purchaseFlowCreatorProvider;
    this.restoreFlowFactoryProvider = restoreFlowFactoryProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GooglePurchaseController.Factory get() {
    // All six providers are resolved when the factory is requested, not when a controller is later
    // created from data. With the module shown, every controller made by one returned factory
    // therefore shares these six instances. Getting fresh collaborators means calling get again.
    return googlePurchaseController(module, purchaseFlowManagerProvider.get(), purchaseFlowCreatorProvider.get(), restoreFlowFactoryProvider.get(), transactionManagerProvider.get(), errorInfoConverterProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every provider parameter has a distinct type argument, so reordering two of them fails to
   * compile instead of miswiring them.
   */
  public static GoogleStoreModule_GooglePurchaseControllerFactory create(GoogleStoreModule module,
      Provider<PurchaseFlowManager> purchaseFlowManagerProvider,
      Provider<GooglePurchaseFlowFactory> purchaseFlowCreatorProvider,
      Provider<GoogleVerificationFlowFactory> restoreFlowFactoryProvider,
      Provider<GoogleTransactionManager> transactionManagerProvider,
      Provider<GoogleStoreErrorInfoConverter> errorInfoConverterProvider,
      Provider<ObretroApiService> apiServiceProvider) {
    return new GoogleStoreModule_GooglePurchaseControllerFactory(module, purchaseFlowManagerProvider, purchaseFlowCreatorProvider, restoreFlowFactoryProvider, transactionManagerProvider, errorInfoConverterProvider, apiServiceProvider);
  }

  public static GooglePurchaseController.Factory googlePurchaseController(GoogleStoreModule instance,
      PurchaseFlowManager purchaseFlowManager,
      GooglePurchaseFlowFactory purchaseFlowCreator,
      GoogleVerificationFlowFactory restoreFlowFactory,
      GoogleTransactionManager transactionManager,
      GoogleStoreErrorInfoConverter errorInfoConverter, ObretroApiService apiService) {
    // The module shown returns a lambda, never null, so this throws a NullPointerException with
    // the message only for a module subclass that returns null.
    return Preconditions.checkNotNull(instance.googlePurchaseController(purchaseFlowManager, purchaseFlowCreator, restoreFlowFactory, transactionManager, errorInfoConverter, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
