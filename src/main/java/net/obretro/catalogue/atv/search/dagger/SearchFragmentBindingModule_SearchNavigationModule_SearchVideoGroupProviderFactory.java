/*
 * Supplies SearchVideoGroupProvider objects on request. It calls
 * SearchNavigationModule.searchVideoGroupProvider with the API service, user manager and
 * configuration manager taken from their providers. Each get resolves all three dependencies again
 * and returns a new provider object, because the module method constructs one with new. The static
 * searchVideoGroupProvider can be called without a factory instance, and it turns a null result
 * into an exception.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;

public final class SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory implements Factory<SearchVideoGroupProvider> {
  /**
   * The module instance whose provides method constructs the video group provider.
   */
  private final SearchFragmentBindingModule.SearchNavigationModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory(
      SearchFragmentBindingModule.SearchNavigationModule module,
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
    // Dependencies are fetched in the module method's parameter order: API service, user manager,
    // configuration manager.
    return searchVideoGroupProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
  }

  public static SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory create(
      SearchFragmentBindingModule.SearchNavigationModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    // Equivalent to calling the constructor, so wiring code can build the factory with one static
    // call.
    return new SearchFragmentBindingModule_SearchNavigationModule_SearchVideoGroupProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  public static SearchVideoGroupProvider searchVideoGroupProvider(
      SearchFragmentBindingModule.SearchNavigationModule instance,
      ObretroApiService obretroApi,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // The provides method is not marked nullable, so a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.searchVideoGroupProvider(obretroApi, userManager, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
