/*
 * Dagger factory that builds a TvChannelsProvider through TvChannelsModule. It keeps the module
 * and a Provider for each of the three dependencies: the API service, the configuration manager
 * and the subscriptions manager. Each get resolves all three providers at that moment and passes
 * the results to the module method through a static proxy, which refuses a null return. The static
 * create and proxy methods let callers either build a reusable factory or call the module directly
 * with dependencies they already hold.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.tv.TvChannelsProvider;

public final class TvChannelsModule_TvChannelsProviderFactory implements Factory<TvChannelsProvider> {
  private final TvChannelsModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionManagerProvider;

  /**
   * Only stores references, so no dependency is resolved during construction.
   */
  public TvChannelsModule_TvChannelsProviderFactory(TvChannelsModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<SubscriptionsManager> subscriptionManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TvChannelsProvider get() {
    return provideInstance(module, apiServiceProvider, configManagerProvider, subscriptionManagerProvider);
  }

  public static TvChannelsProvider provideInstance(TvChannelsModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider, Provider<SubscriptionsManager> subscriptionManagerProvider) {
    // Resolved in the order API service, configuration manager, subscriptions manager on every
    // call. Whether instances are shared depends on how those providers are scoped, but the module
    // builds a new TvChannelsProviderImpl each time.
    return proxyTvChannelsProvider(module, apiServiceProvider.get(), configManagerProvider.get(), subscriptionManagerProvider.get());
  }

  public static TvChannelsModule_TvChannelsProviderFactory create(TvChannelsModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider, Provider<SubscriptionsManager> subscriptionManagerProvider) {
    // Only wraps the arguments; no provider is called here.
    return new TvChannelsModule_TvChannelsProviderFactory(module, apiServiceProvider, configManagerProvider, subscriptionManagerProvider);
  }

  public static TvChannelsProvider proxyTvChannelsProvider(TvChannelsModule instance, ObretroApiService apiService, ConfigurationManager configManager, SubscriptionsManager subscriptionManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tvChannelsProvider(apiService, configManager, subscriptionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
