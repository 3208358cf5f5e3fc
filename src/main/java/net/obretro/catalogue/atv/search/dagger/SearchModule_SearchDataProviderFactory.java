/*
 * Adapts SearchModule.searchDataProvider to Dagger's Factory interface, holding the module plus
 * providers for the API service, subscriptions manager and configuration manager. get resolves all
 * three and passes them through the static searchDataProvider helper, which invokes the module and
 * turns a null result into an exception. Each get call produces a new SearchExtendedProvider,
 * because the module method constructs one with new.
 */
package net.obretro.catalogue.atv.search.dagger;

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
    // The provider calls follow the module method's parameter order, so the helper can pass the
    // values through unchanged.
    return searchDataProvider(module, apiServiceProvider.get(), subscriptionsManagerProvider.get(), configManagerProvider.get());
  }

  public static SearchModule_SearchDataProviderFactory create(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new SearchModule_SearchDataProviderFactory(module, apiServiceProvider, subscriptionsManagerProvider, configManagerProvider);
  }

  public static SearchExtendedProvider searchDataProvider(SearchModule instance,
      ObretroApiService apiService, SubscriptionsManager subscriptionsManager,
      ConfigurationManager configManager) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null injection.
    return Preconditions.checkNotNull(instance.searchDataProvider(apiService, subscriptionsManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
