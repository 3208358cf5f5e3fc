/*
 * Supplies SearchVideoGroupProvider instances for dependency injection by forwarding the API
 * service, user manager and configuration manager to SearchModule.searchVideoGroupProvider. get()
 * resolves those three from their providers each time it runs, while the static method takes
 * resolved values. Either path rejects a null result.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;

public final class SearchModule_SearchVideoGroupProviderFactory implements Factory<SearchVideoGroupProvider> {
  private final SearchModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Holds the module and the providers unresolved until get() is called.
   */
  public SearchModule_SearchVideoGroupProviderFactory(SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SearchVideoGroupProvider get() {
    // Fresh values are requested from all three providers and the module method is invoked on
    // every call, with no caching here. A null from the module throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.searchVideoGroupProvider(
            apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static SearchModule_SearchVideoGroupProviderFactory create(SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchVideoGroupProviderFactory(
        module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  /** Proxies {@link SearchModule#searchVideoGroupProvider(ObretroApiService, UserManager, ConfigurationManager)}. */
  public static SearchVideoGroupProvider searchVideoGroupProvider(SearchModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // Direct call with caller-supplied dependencies, guarded by the same null check.
    return Preconditions.checkNotNull(
        instance.searchVideoGroupProvider(apiService, userManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
