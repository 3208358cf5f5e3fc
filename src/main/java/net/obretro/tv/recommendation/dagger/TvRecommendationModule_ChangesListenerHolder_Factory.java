/*
 * Builds ChangesListenerHolder in two steps. get() calls the empty constructor through
 * newInstance() and then assigns the manager field through the members injector's static helper,
 * so the returned holder already holds its manager. The manager comes from the provider passed to
 * create().
 */
package net.obretro.tv.recommendation.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.tv.recommendation.TvRecommendationsManager;

public final class TvRecommendationModule_ChangesListenerHolder_Factory implements Factory<TvRecommendationModule.ChangesListenerHolder> {
  private final Provider<TvRecommendationsManager> recommendationsManagerProvider;

  public TvRecommendationModule_ChangesListenerHolder_Factory(
      Provider<TvRecommendationsManager> recommendationsManagerProvider) {
    this.recommendationsManagerProvider = recommendationsManagerProvider;
  }

  @Override
  public TvRecommendationModule.ChangesListenerHolder get() {
    TvRecommendationModule.ChangesListenerHolder instance = newInstance();
    // The field is not a constructor parameter, so it can only be set after construction; skipping
    // this call would hand out a holder whose manager is null.
    TvRecommendationModule_ChangesListenerHolder_MembersInjector.injectRecommendationsManager(instance, recommendationsManagerProvider.get());
    return instance;
  }

  public static TvRecommendationModule_ChangesListenerHolder_Factory create(
      Provider<TvRecommendationsManager> recommendationsManagerProvider) {
    return new TvRecommendationModule_ChangesListenerHolder_Factory(recommendationsManagerProvider);
  }

  /**
   * Creates the holder without injecting anything, so callers using this directly must set the
   * manager field themselves.
   */
  public static TvRecommendationModule.ChangesListenerHolder newInstance() {
    return new TvRecommendationModule.ChangesListenerHolder();
  }
}
