/*
 * Assembles a video TariffListController from a product, a tariff list provider and a results
 * notifier, each pulled from its Provider whenever get() runs. No instance is kept between calls,
 * so every get() repeats the module call on freshly resolved inputs. The static
 * videoTariffListController is the single route into the module and applies the non-null check.
 * create offers the same wiring as the constructor.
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
public final class VideoTariffsModule_VideoTariffListControllerFactory implements Factory<TariffListController> {
  private final VideoTariffsModule module;

  private final Provider<Product> productProvider;

  private final Provider<TariffListProvider> providerProvider;

  private final Provider<PurchaseResultsNotifier> notifierProvider;

  public VideoTariffsModule_VideoTariffListControllerFactory(VideoTariffsModule module,
      Provider<Product> productProvider, Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> notifierProvider) {
    this.module = module;
    this.productProvider = productProvider;
    this.providerProvider = providerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TariffListController get() {
    // Inputs are resolved in the order product, provider, then notifier. A Provider that throws
    // stops the build before the module is called.
    return videoTariffListController(module, productProvider.get(), providerProvider.get(), notifierProvider.get());
  }

  public static VideoTariffsModule_VideoTariffListControllerFactory create(
      VideoTariffsModule module, Provider<Product> productProvider,
      Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> notifierProvider) {
    return new VideoTariffsModule_VideoTariffListControllerFactory(module, productProvider, providerProvider, notifierProvider);
  }

  public static TariffListController videoTariffListController(VideoTariffsModule instance,
      Product product, TariffListProvider provider, PurchaseResultsNotifier notifier) {
    return Preconditions.checkNotNull(instance.videoTariffListController(product, provider, notifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
