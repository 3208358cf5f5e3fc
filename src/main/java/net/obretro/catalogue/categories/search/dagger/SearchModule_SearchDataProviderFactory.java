/*
 * Adapts SearchModule's searchDataProvider method to Dagger's Factory interface. On every call,
 * get() pulls the API service, subscriptions manager and configuration manager from their
 * Providers. It hands them through the static helper to the module, which constructs a new
 * SearchExtendedProvider. A null result becomes a NullPointerException. create is a static
 * equivalent of the constructor.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;

public final class SearchModule_SearchDataProviderFactory implements Factory<SearchExtendedProvider> {
  private final SearchModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Named configManagerProvider, but it feeds the module's configurationManager parameter.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  public SearchModule_SearchDataProviderFactory(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SearchExtendedProvider get() {
    // Argument order is API service, subscriptions manager, configuration manager, as in the
    // module method.
    return searchDataProvider(module, apiServiceProvider.get(), subscriptionsManagerProvider.get(), configManagerProvider.get());
  }

  public static SearchModule_SearchDataProviderFactory create(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new SearchModule_SearchDataProviderFactory(module, apiServiceProvider, subscriptionsManagerProvider, configManagerProvider);
  }

  public static SearchExtendedProvider searchDataProvider(
      SearchModule instance,
      ObretroApiService apiService,
      SubscriptionsManager subscriptionsManager,
      ConfigurationManager configurationManager) {
    // Null from the module throws NullPointerException with this message; otherwise the provider
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.searchDataProvider(apiService, subscriptionsManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
