/*
 * Dagger binding for StoreListModule.storeListControllerFactory. It keeps the module and three
 * providers. Each get() resolves all three providers and routes them through the static method,
 * which invokes the module and refuses a null result. create() is the static form of the
 * constructor.
 */
package net.obretro.purchase.stores.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.purchase.stores.StoreListController;

public final class StoreListModule_StoreListControllerFactoryFactory
    implements Factory<StoreListController.Factory> {
  private final StoreListModule module;

  private final Provider<StoreListProvider> storeListProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  public StoreListModule_StoreListControllerFactoryFactory(
      StoreListModule module,
      Provider<StoreListProvider> storeListProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {
    this.module = module;
    this.storeListProvider = storeListProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
  }

  @Override
  public StoreListController.Factory get() {
    // All three providers are queried on every get(), and the module method builds a new factory
    // each time, so callers do not share one instance through this binding.
    return storeListControllerFactory(
        module,
        storeListProvider.get(),
        errorInfoConverterProvider.get(),
        purchaseResultsNotifierProvider.get());
  }

  public static StoreListModule_StoreListControllerFactoryFactory create(
      StoreListModule module,
      Provider<StoreListProvider> storeListProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider) {
    // Takes the same arguments as the constructor and does nothing more.
    return new StoreListModule_StoreListControllerFactoryFactory(
        module, storeListProvider, errorInfoConverterProvider, purchaseResultsNotifierProvider);
  }

  public static StoreListController.Factory storeListControllerFactory(
      StoreListModule instance,
      StoreListProvider storeListProvider,
      ErrorInfoConverter errorInfoConverter,
      PurchaseResultsNotifier purchaseResultsNotifier) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.storeListControllerFactory(
            storeListProvider, errorInfoConverter, purchaseResultsNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
