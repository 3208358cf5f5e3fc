/*
 * Sets RecommendationsService.provider from a Dagger Provider, either through an injector instance
 * built by create or through the static injectProvider helper.
 */
package net.obretro.tv.recommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsService_MembersInjector implements MembersInjector<RecommendationsService> {
  private final Provider<RecommendationDataProvider> providerProvider;

  public RecommendationsService_MembersInjector(Provider<RecommendationDataProvider> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RecommendationsService> create(Provider<RecommendationDataProvider> providerProvider) {  
      return new RecommendationsService_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RecommendationsService instance) {  
    // injectMembers rejects a null service with a NullPointerException, while the static helper
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared is decided by the Provider.
    instance.provider = providerProvider.get();
  }

  public static void injectProvider(RecommendationsService instance, Provider<RecommendationDataProvider> providerProvider) {  
    instance.provider = providerProvider.get();
  }
}
