/*
 * Produces RecommendationDataProvider on request by forwarding to
 * TvRecommendationModule.recommendationDataProvider. The factory keeps the module instance and one
 * provider per dependency. get() asks each provider for a value in parameter order and passes the
 * values to the static helper, which calls the module method and rejects a null result. Nothing is
 * cached here, so each get() returns the fresh object the module builds.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.tv.recommendation.RecommendationDataProvider;

public final class TvRecommendationModule_RecommendationDataProviderFactory implements Factory<RecommendationDataProvider> {
  /**
   * The module instance is kept because recommendationDataProvider is an instance method, not a
   * static one.
   */
  private final TvRecommendationModule module;

  /**
   * The providers are only queried inside get(), so dependencies are resolved at request time, not
   * when the factory is built.
   */
  private final Provider<RecommendationsProvider> recommendationsProvider;

  private final Provider<WatchHistoryManager> watchHistoryProvider;

  private final Provider<PremieresProvider> premieresProvider;

  private final Provider<FavoriteChannelsProvider> favoriteChannelsProvider;

  private final Provider<UserManager> userManagerProvider;

  public TvRecommendationModule_RecommendationDataProviderFactory(TvRecommendationModule module,
      Provider<RecommendationsProvider> recommendationsProvider,
      Provider<WatchHistoryManager> watchHistoryProvider,
      Provider<PremieresProvider> premieresProvider,
      Provider<FavoriteChannelsProvider> favoriteChannelsProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.recommendationsProvider = recommendationsProvider;
    this.watchHistoryProvider = watchHistoryProvider;
    this.premieresProvider = premieresProvider;
    this.favoriteChannelsProvider = favoriteChannelsProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecommendationDataProvider get() {
    // The provider calls run left to right: recommendations, watch history, premieres, favorite
    // channels, then user manager. An exception from any of them stops the build before the module
    // method runs.
    return recommendationDataProvider(module, recommendationsProvider.get(), watchHistoryProvider.get(), premieresProvider.get(), favoriteChannelsProvider.get(), userManagerProvider.get());
  }

  public static TvRecommendationModule_RecommendationDataProviderFactory create(
      TvRecommendationModule module, Provider<RecommendationsProvider> recommendationsProvider,
      Provider<WatchHistoryManager> watchHistoryProvider,
      Provider<PremieresProvider> premieresProvider,
      Provider<FavoriteChannelsProvider> favoriteChannelsProvider,
      Provider<UserManager> userManagerProvider) {
    return new TvRecommendationModule_RecommendationDataProviderFactory(module, recommendationsProvider, watchHistoryProvider, premieresProvider, favoriteChannelsProvider, userManagerProvider);
  }

  /**
   * This method is static so that code already holding all five dependencies can build the
   * provider without creating this factory.
   */
  public static RecommendationDataProvider recommendationDataProvider(TvRecommendationModule instance,
      RecommendationsProvider recommendationsProvider, WatchHistoryManager watchHistoryManager,
      PremieresProvider premieresProvider, FavoriteChannelsProvider favoriteChannelsProvider,
      UserManager userManager) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable. The module method shown always constructs
    // a new object, so this check passes.
    return Preconditions.checkNotNull(instance.recommendationDataProvider(recommendationsProvider, watchHistoryManager, premieresProvider, favoriteChannelsProvider, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
