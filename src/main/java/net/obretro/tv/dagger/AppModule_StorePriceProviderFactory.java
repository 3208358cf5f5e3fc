/*
 * Builds a StorePriceProvider from a map of cached prices keyed by Integer and a
 * GeneralPriceProvider, passing both to AppModule.storePriceProvider. The GeneralPriceProvider
 * input is the same type that AppModule.generalPriceProvider produces, so price lookups here can
 * build on that provider.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import net.obretro.api.StorePriceProvider;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.model.billing.Price;

public final class AppModule_StorePriceProviderFactory implements Factory<StorePriceProvider> {
  private final AppModule module;

  /**
   * The map is passed through exactly as given, and this class neither inspects it nor checks it
   * for null.
   */
  private final Provider<Map<Integer, Price>> cachedPricesProvider;

  private final Provider<GeneralPriceProvider> priceProvider;

  public AppModule_StorePriceProviderFactory(AppModule module,
      Provider<Map<Integer, Price>> cachedPricesProvider,
      Provider<GeneralPriceProvider> priceProvider) {
    this.module = module;
    this.cachedPricesProvider = cachedPricesProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public StorePriceProvider get() {
    return storePriceProvider(module, cachedPricesProvider.get(), priceProvider.get());
  }

  public static AppModule_StorePriceProviderFactory create(AppModule module,
      Provider<Map<Integer, Price>> cachedPricesProvider,
      Provider<GeneralPriceProvider> priceProvider) {
    return new AppModule_StorePriceProviderFactory(module, cachedPricesProvider, priceProvider);
  }

  public static StorePriceProvider storePriceProvider(AppModule instance,
      Map<Integer, Price> cachedPrices, GeneralPriceProvider generalPriceProvider) {
    // A null from the module is turned into a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(instance.storePriceProvider(cachedPrices, generalPriceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
