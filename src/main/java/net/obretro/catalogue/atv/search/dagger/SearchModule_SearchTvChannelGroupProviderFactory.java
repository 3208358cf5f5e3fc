/*
 * Supplies SearchTvChannelGroupProvider to Dagger. The constructor or create stores the module
 * with providers for the API service, user manager, subscriptions manager and configuration
 * manager. get resolves them and calls the static helper, which runs the package-private module
 * method and checks the result for null. Sitting in SearchModule's package is required for that
 * call to compile. SearchModule stores a SearchTvChannelGroupProvider under SearchItemType.CHANNEL
 * in the map it builds for SearchGroupControllerProvider.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchTvChannelGroupProvider;

public final class SearchModule_SearchTvChannelGroupProviderFactory implements Factory<SearchTvChannelGroupProvider> {
  private final SearchModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SearchModule_SearchTvChannelGroupProviderFactory(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SearchTvChannelGroupProvider get() {
    // The four dependencies are fetched in the module method's parameter order, user manager
    // before subscriptions manager, so the helper forwards them unchanged to a constructor that
    // takes the same order.
    return searchTvChannelGroupProvider(module, apiServiceProvider.get(), userManagerProvider.get(), subscriptionsManagerProvider.get(), configurationManagerProvider.get());
  }

  public static SearchModule_SearchTvChannelGroupProviderFactory create(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchTvChannelGroupProviderFactory(module, apiServiceProvider, userManagerProvider, subscriptionsManagerProvider, configurationManagerProvider);
  }

  public static SearchTvChannelGroupProvider searchTvChannelGroupProvider(SearchModule instance,
      ObretroApiService apiService, UserManager userManager,
      SubscriptionsManager subscriptionsManager, ConfigurationManager configurationManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.searchTvChannelGroupProvider(apiService, userManager, subscriptionsManager, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
