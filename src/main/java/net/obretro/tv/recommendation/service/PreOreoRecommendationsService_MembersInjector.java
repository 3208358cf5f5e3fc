/*
 * Sets the service's package-visible provider field. injectMembers calls get on the Provider each
 * time it runs, while the static injectProvider assigns a given instance directly.
 */
package net.obretro.tv.recommendation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;

public final class PreOreoRecommendationsService_MembersInjector implements MembersInjector<PreOreoRecommendationsService> {
  private final Provider<RecommendationsProvider> providerProvider;

  public PreOreoRecommendationsService_MembersInjector(
      Provider<RecommendationsProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PreOreoRecommendationsService> create(
      Provider<RecommendationsProvider> providerProvider) {
    return new PreOreoRecommendationsService_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PreOreoRecommendationsService instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(PreOreoRecommendationsService instance,
      RecommendationsProvider provider) {
    // A plain field write; it compiles only because the field is package-private and this class
    // shares the service's package.
    instance.provider = provider;
  }
}
