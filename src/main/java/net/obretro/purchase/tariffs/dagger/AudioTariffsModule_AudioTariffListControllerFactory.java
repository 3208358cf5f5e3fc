/*
 * Builds a TariffListController for an audio item on demand. get() resolves the product, the
 * tariff list provider and the notifier from their Providers at call time, in that order, and
 * hands them to the module. Nothing is cached, so each call returns whatever the module method
 * produces for freshly resolved inputs. create and the constructor wire the three Providers in the
 * same way, and the static method is the one path used by both get() and direct callers.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioTariffsModule_AudioTariffListControllerFactory implements Factory<TariffListController> {
  private final AudioTariffsModule module;

  private final Provider<Product> productProvider;

  private final Provider<TariffListProvider> providerProvider;

  private final Provider<PurchaseResultsNotifier> notifierProvider;

  public AudioTariffsModule_AudioTariffListControllerFactory(AudioTariffsModule module,
      Provider<Product> productProvider, Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> notifierProvider) {
    this.module = module;
    this.productProvider = productProvider;
    this.providerProvider = providerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TariffListController get() {
    return audioTariffListController(module, productProvider.get(), providerProvider.get(), notifierProvider.get());
  }

  public static AudioTariffsModule_AudioTariffListControllerFactory create(AudioTariffsModule module,
      Provider<Product> productProvider, Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> notifierProvider) {
    return new AudioTariffsModule_AudioTariffListControllerFactory(module, productProvider, providerProvider, notifierProvider);
  }

  public static TariffListController audioTariffListController(AudioTariffsModule instance,
      Product product, TariffListProvider provider, PurchaseResultsNotifier notifier) {
    // A null controller from the module fails here with NullPointerException and never reaches the
    // caller.
    return Preconditions.checkNotNull(instance.audioTariffListController(product, provider, notifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
