/*
 * Produces TvRecommendationsManager by calling TvRecommendationModule.tvRecommendationsManager
 * with a Context, user manager, playback state manager and favorite manager taken from providers.
 * This class holds no cached instance, so each get() builds a new manager. Keeping a single
 * instance for the @Singleton binding depends on the caller of this factory.
 */
package net.obretro.tv.recommendation.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.tv.recommendation.TvRecommendationsManager;

public final class TvRecommendationModule_TvRecommendationsManagerFactory implements Factory<TvRecommendationsManager> {
  /**
   * The module instance is stored because tvRecommendationsManager is an instance method of the
   * module.
   */
  private final TvRecommendationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  public TvRecommendationModule_TvRecommendationsManagerFactory(TvRecommendationModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  @Override
  public TvRecommendationsManager get() {
    // The four dependencies are fetched in parameter order each time get() runs, so repeated get()
    // calls also request them repeatedly.
    return tvRecommendationsManager(module, contextProvider.get(), userManagerProvider.get(), playbackStateManagerProvider.get(), favoriteManagerProvider.get());
  }

  public static TvRecommendationModule_TvRecommendationsManagerFactory create(
      TvRecommendationModule module, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    return new TvRecommendationModule_TvRecommendationsManagerFactory(module, contextProvider, userManagerProvider, playbackStateManagerProvider, favoriteManagerProvider);
  }

  /**
   * This static entry point skips the providers when the caller already has all four arguments.
   */
  public static TvRecommendationsManager tvRecommendationsManager(TvRecommendationModule instance,
      Context context, UserManager userManager, PlaybackStateManager playbackStateManager,
      FavoriteManager favoriteManager) {
    // Fails with NullPointerException if the module method returns null. The module method shown
    // always constructs a new manager, so the check does not trip there.
    return Preconditions.checkNotNull(instance.tvRecommendationsManager(context, userManager, playbackStateManager, favoriteManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
