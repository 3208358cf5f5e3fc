/*
 * Supplies BoughtController.Factory instances to the Dagger graph by delegating to
 * BoughtModule.factory. The constructor or create stores the module and one Provider per
 * dependency. Each get() then pulls a current value from every Provider, in declaration order, and
 * passes them to the static factory method. That method calls the module and rejects a null
 * result.
 */
package net.obretro.catalogue.categories.bought.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Holds Providers rather than resolved values, so each dependency is looked up again on every
 * get().
 */
public final class BoughtModule_FactoryFactory implements Factory<BoughtController.Factory> {
  private final BoughtModule module;
  private final Provider<BoughtDataProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PurchaseResultsNotifier> purchaseNotiferProvider;

  public BoughtModule_FactoryFactory(
      BoughtModule module,
      Provider<BoughtDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotiferProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseNotiferProvider = purchaseNotiferProvider;
  }

  @Override
  public BoughtController.Factory get() {
    // The four Providers are queried left to right before the module is called, so a failure in
    // any of them stops construction.
    return factory(module, providerProvider.get(), errorInfoConverterProvider.get(), userManagerProvider.get(), purchaseNotiferProvider.get());
  }

  /**
   * This is equivalent to the public constructor, and it gives callers a static entry point that
   * takes the same five arguments.
   */
  public static BoughtModule_FactoryFactory create(
      BoughtModule module,
      Provider<BoughtDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotiferProvider) {
    return new BoughtModule_FactoryFactory(module, providerProvider, errorInfoConverterProvider, userManagerProvider, purchaseNotiferProvider);
  }

  public static BoughtController.Factory factory(
      BoughtModule instance,
      BoughtDataProvider provider,
      ErrorInfoConverter errorInfoConverter,
      UserManager userManager,
      PurchaseResultsNotifier purchaseNotifier) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(
        instance.factory(provider, errorInfoConverter, userManager, purchaseNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
