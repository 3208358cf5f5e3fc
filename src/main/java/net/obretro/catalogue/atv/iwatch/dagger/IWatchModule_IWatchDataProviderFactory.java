/*
 * Provides IWatchDataProvider by resolving six providers and passing the results to
 * IWatchModule.iWatchDataProvider. The field names differ from the module's parameter names, but
 * their positions line up. get() passes the user manager, history, recommendations, favorite
 * videos, favorite channels and bought items, which is the module method's order. The module then
 * reorders them for the IWatchDataProvider constructor. create() and the static
 * iWatchDataProvider() offer the provider-based and value-based paths respectively.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.iwatch.IWatchDataProvider;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;

public final class IWatchModule_IWatchDataProviderFactory implements Factory<IWatchDataProvider> {
  private final IWatchModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WatchHistoryManager> watchHistoryProvider;

  /**
   * Resolves RecommendationsProvider, the third argument to the module method.
   */
  private final Provider<RecommendationsProvider> recommendedProvider;

  /**
   * Resolves favorite videos; the favorite channels come from tvFavoritesProvider below.
   */
  private final Provider<FavoriteVideosProvider> favoritesProvider;

  private final Provider<FavoriteChannelsProvider> tvFavoritesProvider;

  /**
   * Resolves BoughtDataProvider, which the module takes last but passes fourth to the
   * IWatchDataProvider constructor.
   */
  private final Provider<BoughtDataProvider> boughtProvider;

  public IWatchModule_IWatchDataProviderFactory(IWatchModule module,
      Provider<UserManager> userManagerProvider, Provider<WatchHistoryManager> watchHistoryProvider,
      Provider<RecommendationsProvider> recommendedProvider,
      Provider<FavoriteVideosProvider> favoritesProvider,
      Provider<FavoriteChannelsProvider> tvFavoritesProvider,
      Provider<BoughtDataProvider> boughtProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.watchHistoryProvider = watchHistoryProvider;
    this.recommendedProvider = recommendedProvider;
    this.favoritesProvider = favoritesProvider;
    this.tvFavoritesProvider = tvFavoritesProvider;
    this.boughtProvider = boughtProvider;
  }

  @Override
  public IWatchDataProvider get() {
    // All six providers are resolved on every call before the module runs, so each call builds a
    // new data provider. An exception from any provider stops construction, and a null return
    // throws with the message below.
    return Preconditions.checkNotNull(
        module.iWatchDataProvider(userManagerProvider.get(), watchHistoryProvider.get(), recommendedProvider.get(), favoritesProvider.get(), tvFavoritesProvider.get(), boughtProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each provider has a distinct type, so a swapped argument fails to compile instead of silently
   * wiring the wrong content source.
   */
  public static IWatchModule_IWatchDataProviderFactory create(IWatchModule module,
      Provider<UserManager> userManagerProvider, Provider<WatchHistoryManager> watchHistoryProvider,
      Provider<RecommendationsProvider> recommendedProvider,
      Provider<FavoriteVideosProvider> favoritesProvider,
      Provider<FavoriteChannelsProvider> tvFavoritesProvider,
      Provider<BoughtDataProvider> boughtProvider) {
    return new IWatchModule_IWatchDataProviderFactory(module, userManagerProvider, watchHistoryProvider, recommendedProvider, favoritesProvider, tvFavoritesProvider, boughtProvider);
  }

  /**
   * Takes already-resolved values and calls the given module instance directly, with the same null
   * check as get().
   */
  public static IWatchDataProvider iWatchDataProvider(IWatchModule instance,
      UserManager userManager, WatchHistoryManager watchHistoryManager,
      RecommendationsProvider recommendationsProvider,
      FavoriteVideosProvider favoriteVideosProvider,
      FavoriteChannelsProvider favoriteChannelsProvider,
      BoughtDataProvider boughtDataProvider) {
    return Preconditions.checkNotNull(
        instance.iWatchDataProvider(userManager, watchHistoryManager, recommendationsProvider, favoriteVideosProvider, favoriteChannelsProvider, boughtDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
