/*
 * Supplies SearchMemberGroupProvider instances for dependency injection by handing three resolved
 * dependencies to SearchModule.searchMemberGroupProvider. The instance path in get() resolves each
 * dependency from its Provider on every call, while the static method accepts values that are
 * already resolved. Both paths reject a null result from the module.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchMemberGroupProvider;

public final class SearchModule_SearchMemberGroupProviderFactory implements Factory<SearchMemberGroupProvider> {
  private final SearchModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Stores the module and the three providers without resolving them; nothing is fetched until
   * get() runs.
   */
  public SearchModule_SearchMemberGroupProviderFactory(SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SearchMemberGroupProvider get() {
    // Each call asks all three providers again and calls the module again, so nothing is cached
    // here. A null from the module raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.searchMemberGroupProvider(
            apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, building the factory from the module and its three
   * providers.
   */
  public static SearchModule_SearchMemberGroupProviderFactory create(SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchMemberGroupProviderFactory(
        module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  /** Proxies {@link SearchModule#searchMemberGroupProvider(ObretroApiService, UserManager, ConfigurationManager)}. */
  public static SearchMemberGroupProvider searchMemberGroupProvider(SearchModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // Skips the providers entirely and applies the same null check to the module's result.
    return Preconditions.checkNotNull(
        instance.searchMemberGroupProvider(apiService, userManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
