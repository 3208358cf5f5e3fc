/*
 * Builds a SubscriptionsManager from an ObretroApiService and a StorePriceProvider through
 * AppModule.subscriptionsManager. The StorePriceProvider is the type AppModule.storePriceProvider
 * returns, and that method in turn needs a GeneralPriceProvider, so pricing passes from
 * GeneralPriceProvider to StorePriceProvider to this manager.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;

public final class AppModule_SubscriptionsManagerFactory implements Factory<SubscriptionsManager> {
  private final AppModule module;

  private final Provider<ObretroApiService> serviceProvider;

  private final Provider<StorePriceProvider> priceProvider;

  public AppModule_SubscriptionsManagerFactory(AppModule module,
      Provider<ObretroApiService> serviceProvider, Provider<StorePriceProvider> priceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public SubscriptionsManager get() {
    // Both dependencies are resolved on each get(), service first, and nothing is cached.
    return subscriptionsManager(module, serviceProvider.get(), priceProvider.get());
  }

  public static AppModule_SubscriptionsManagerFactory create(AppModule module,
      Provider<ObretroApiService> serviceProvider, Provider<StorePriceProvider> priceProvider) {
    return new AppModule_SubscriptionsManagerFactory(module, serviceProvider, priceProvider);
  }

  public static SubscriptionsManager subscriptionsManager(AppModule instance,
      ObretroApiService service, StorePriceProvider priceProvider) {
    // A null result raises NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(instance.subscriptionsManager(service, priceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
