/*
 * Wraps channelProvider as a Dagger Factory for FavoriteChannelsProvider. It stores the module and
 * four Providers: API service, subscriptions manager, user manager and configuration manager. get
 * resolves all four and passes them, in that order, through the static channelProvider helper.
 * That helper invokes the module and fails fast on null, so a broken binding surfaces when the
 * provider is requested rather than later when it is used.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;

public final class FavoriteChannelsModule_ChannelProviderFactory implements Factory<FavoriteChannelsProvider> {
  private final FavoriteChannelsModule module;
  private final Provider<ObretroApiService> serviceProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;

  public FavoriteChannelsModule_ChannelProviderFactory(FavoriteChannelsModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public FavoriteChannelsProvider get() {    
    // Argument order must match the module method: service, subscriptions, user, configuration.
    // Each call resolves all four anew and builds a fresh provider.
    return channelProvider(module, serviceProvider.get(), subscriptionsManagerProvider.get(), userManagerProvider.get(), configManagerProvider.get());
  }

  /**
   * Forwards its five arguments unchanged to the constructor.
   */
  public static FavoriteChannelsModule_ChannelProviderFactory create(FavoriteChannelsModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new FavoriteChannelsModule_ChannelProviderFactory(module, serviceProvider, subscriptionsManagerProvider, userManagerProvider, configManagerProvider);
  }

  /**
   * Static so callers holding concrete dependencies can invoke the module without the Provider
   * fields.
   */
  public static FavoriteChannelsProvider channelProvider(FavoriteChannelsModule instance,
      ObretroApiService service, SubscriptionsManager subscriptionsManager, UserManager userManager,
      ConfigurationManager configurationManager) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null,
    // because the binding is non-@Nullable.
    return Preconditions.checkNotNull(instance.channelProvider(service, subscriptionsManager, userManager, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
