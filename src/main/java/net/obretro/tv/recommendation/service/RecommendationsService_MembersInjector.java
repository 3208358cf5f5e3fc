/*
 * Fills the service's two package-visible injected fields, the channels manager and the data
 * provider, from their Providers. injectMembers calls get on each Provider on every call, setting
 * the channels manager first. The static inject methods assign one given instance each.
 * RecommendationsService needs both fields set before loadChannels reads them.
 */
package net.obretro.tv.recommendation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.RecommendationDataProvider;

public final class RecommendationsService_MembersInjector implements MembersInjector<RecommendationsService> {
  private final Provider<RecommendationChannelsManager> recommendationChannelsManagerProvider;

  private final Provider<RecommendationDataProvider> providerProvider;

  public RecommendationsService_MembersInjector(
      Provider<RecommendationChannelsManager> recommendationChannelsManagerProvider,
      Provider<RecommendationDataProvider> providerProvider) {
    this.recommendationChannelsManagerProvider = recommendationChannelsManagerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RecommendationsService> create(
      Provider<RecommendationChannelsManager> recommendationChannelsManagerProvider,
      Provider<RecommendationDataProvider> providerProvider) {
    return new RecommendationsService_MembersInjector(recommendationChannelsManagerProvider, providerProvider);
  }

  @Override
  public void injectMembers(RecommendationsService instance) {
    injectRecommendationChannelsManager(instance, recommendationChannelsManagerProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  /**
   * Both setters write straight to package-private fields, so this class must stay in the
   * service's package.
   */
  public static void injectRecommendationChannelsManager(RecommendationsService instance,
      RecommendationChannelsManager recommendationChannelsManager) {
    instance.recommendationChannelsManager = recommendationChannelsManager;
  }

  public static void injectProvider(RecommendationsService instance,
      RecommendationDataProvider provider) {
    instance.provider = provider;
  }
}
