/*
 * Adapts SearchModule's searchAudioGroupProvider method to Dagger's Factory interface. On each
 * call, get() asks the API service, user manager and configuration manager Providers for a value.
 * It passes them through the static helper to the module. A null result becomes a
 * NullPointerException with the given message. create is a static equivalent of the constructor.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchAudioGroupProvider;

public final class SearchModule_SearchAudioGroupProviderFactory implements Factory<SearchAudioGroupProvider> {
  /**
   * Module instance whose method performs the actual construction.
   */
  private final SearchModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SearchModule_SearchAudioGroupProviderFactory(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SearchAudioGroupProvider get() {
    // Argument order must match the module method: API service, user manager, configuration
    // manager.
    return searchAudioGroupProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
  }

  public static SearchModule_SearchAudioGroupProviderFactory create(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchAudioGroupProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  public static SearchAudioGroupProvider searchAudioGroupProvider(
      SearchModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // A null from the module throws NullPointerException; otherwise the new
    // SearchAudioGroupProvider is returned.
    return Preconditions.checkNotNull(instance.searchAudioGroupProvider(apiService, userManager, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
