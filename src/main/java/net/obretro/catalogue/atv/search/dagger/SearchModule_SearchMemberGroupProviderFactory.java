/*
 * Supplies SearchMemberGroupProvider to Dagger by delegating to
 * SearchModule.searchMemberGroupProvider, with an API service, user manager and configuration
 * manager drawn from stored providers on each get. The module method it calls is package-private,
 * so this class must stay in the same package as SearchModule. SearchModule puts a
 * SearchMemberGroupProvider under SearchItemType.MEMBER when it builds the group controller
 * provider.
 */
package net.obretro.catalogue.atv.search.dagger;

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

  public SearchModule_SearchMemberGroupProviderFactory(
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
  public SearchMemberGroupProvider get() {
    // Each call pulls fresh values from the three providers and returns a new
    // SearchMemberGroupProvider, as the module builds one with new.
    return searchMemberGroupProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
  }

  public static SearchModule_SearchMemberGroupProviderFactory create(
      SearchModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SearchModule_SearchMemberGroupProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  public static SearchMemberGroupProvider searchMemberGroupProvider(SearchModule instance,
      ObretroApiService apiService, UserManager userManager,
      ConfigurationManager configurationManager) {
    // A null from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.searchMemberGroupProvider(apiService, userManager, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
