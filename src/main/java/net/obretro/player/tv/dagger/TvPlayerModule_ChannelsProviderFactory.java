/*
 * Builds ChannelsProvider instances by resolving the API service, configuration manager and
 * subscriptions manager Providers and passing them to TvPlayerModule.channelsProvider, which
 * returns a new ChannelsProviderImpl. Each get() repeats the resolution and the module call, so
 * every call yields a new object. create forwards to the constructor, and the static
 * channelsProvider skips the Providers.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.player.tv.ChannelsProvider;

public final class TvPlayerModule_ChannelsProviderFactory implements Factory<ChannelsProvider> {
  private final TvPlayerModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Stores the Providers unresolved. A null module or Provider is not checked until get()
   * dereferences it.
   */
  public TvPlayerModule_ChannelsProviderFactory(TvPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public ChannelsProvider get() {
    // Resolution runs API service, configuration, then subscriptions. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.channelsProvider(apiServiceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayerModule_ChannelsProviderFactory create(TvPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new TvPlayerModule_ChannelsProviderFactory(module, apiServiceProvider, configurationManagerProvider, subscriptionsManagerProvider);
  }

  /**
   * Applies the same non-null rule as get(), using instances the caller supplies.
   */
  public static ChannelsProvider channelsProvider(TvPlayerModule module,
      ObretroApiService apiService,
      ConfigurationManager configurationManager,
      SubscriptionsManager subscriptionsManager) {
    return Preconditions.checkNotNull(
        module.channelsProvider(apiService, configurationManager, subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
