/*
 * Supplies SearchTvChannelGroupProvider instances for dependency injection by passing the API
 * service, user manager, subscriptions manager and configuration manager to
 * SearchModule.searchTvChannelGroupProvider. get() resolves the four dependencies from their
 * providers on each call, whereas the static method takes them already resolved. Both paths refuse
 * a null result from the module.
 */
package net.obretro.catalogue.categories.search.dagger;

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

  /**
   * Keeps the module and the four providers unresolved; resolution is deferred to get().
   */
  public SearchModule_SearchTvChannelGroupProviderFactory(SearchModule module,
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
    // The four providers are queried left to right in argument order on every call, and the module
    // method runs each time, so repeated calls can return distinct instances. A null result
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.searchTvChannelGroupProvider(
            apiServiceProvider.get(),
            userManagerProvider.get(),
            subscriptionsManagerProvider.get(),
            configurationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static SearchModule_SearchTvChannelGroupProviderFactory create(SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchTvChannelGroupProviderFactory(
        module,
        apiServiceProvider,
        userManagerProvider,
        subscriptionsManagerProvider,
        configurationManagerProvider);
  }

  /** Proxies {@link SearchModule#searchTvChannelGroupProvider(ObretroApiService, UserManager, SubscriptionsManager, ConfigurationManager)}. */
  public static SearchTvChannelGroupProvider searchTvChannelGroupProvider(SearchModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      SubscriptionsManager subscriptionsManager,
      ConfigurationManager configurationManager) {
    // Calls the module directly with caller-supplied values and applies the same null check, so
    // callers can bypass the providers.
    return Preconditions.checkNotNull(
        instance.searchTvChannelGroupProvider(
            apiService, userManager, subscriptionsManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
