/*
 * Builds FavoriteChannelsProvider objects by passing the current values of three providers to
 * DataModule.tvFavoritesDataProvider: the API service, the subscriptions manager and the
 * configuration manager. The constructor only stores its arguments, and all dependency lookup
 * happens inside get(), once per call.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;

public final class DataModule_TvFavoritesDataProviderFactory implements Factory<FavoriteChannelsProvider> {
  private final DataModule module;
  private final Provider<ObretroApiService> serviceProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;

  public DataModule_TvFavoritesDataProviderFactory(DataModule module, Provider<ObretroApiService> serviceProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<ConfigurationManager> configManagerProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert subscriptionsManagerProvider != null;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Provider arguments are evaluated left to right, so the API service is requested first and the
   * configuration manager last. If the module returns null, Preconditions.checkNotNull throws
   * NullPointerException with the given message.
   */
  @Override public FavoriteChannelsProvider get() {  
    return Preconditions.checkNotNull(
        module.tvFavoritesDataProvider(serviceProvider.get(), subscriptionsManagerProvider.get(), configManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface so callers
   * need not name this class.
   */
  public static Factory<FavoriteChannelsProvider> create(DataModule module, Provider<ObretroApiService> serviceProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<ConfigurationManager> configManagerProvider) {  
    return new DataModule_TvFavoritesDataProviderFactory(module, serviceProvider, subscriptionsManagerProvider, configManagerProvider);
  }
}
