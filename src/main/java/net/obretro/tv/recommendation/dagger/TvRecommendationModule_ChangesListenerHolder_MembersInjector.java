/*
 * Sets the package-private recommendationsManager field of ChangesListenerHolder. injectMembers
 * takes the value from the stored provider. The static injectRecommendationsManager accepts an
 * already obtained manager, which is the path the holder factory uses after constructing the
 * instance.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.tv.recommendation.TvRecommendationsManager;

public final class TvRecommendationModule_ChangesListenerHolder_MembersInjector implements MembersInjector<TvRecommendationModule.ChangesListenerHolder> {
  private final Provider<TvRecommendationsManager> recommendationsManagerProvider;

  public TvRecommendationModule_ChangesListenerHolder_MembersInjector(
      Provider<TvRecommendationsManager> recommendationsManagerProvider) {
    this.recommendationsManagerProvider = recommendationsManagerProvider;
  }

  public static MembersInjector<TvRecommendationModule.ChangesListenerHolder> create(
      Provider<TvRecommendationsManager> recommendationsManagerProvider) {
    return new TvRecommendationModule_ChangesListenerHolder_MembersInjector(recommendationsManagerProvider);
  }

  @Override
  public void injectMembers(TvRecommendationModule.ChangesListenerHolder instance) {
    // The provider is queried on every injection, so each holder receives whatever the provider
    // returns at that moment.
    injectRecommendationsManager(instance, recommendationsManagerProvider.get());
  }

  public static void injectRecommendationsManager(
      TvRecommendationModule.ChangesListenerHolder instance,
      TvRecommendationsManager recommendationsManager) {
    // A direct field write works because this class shares a package with the holder and the field
    // has no access modifier.
    instance.recommendationsManager = recommendationsManager;
  }
}
