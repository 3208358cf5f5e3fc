/*
 * Supplies SearchGroupProvider instances on demand by calling GlobalSearchModule. It holds the
 * module and one Provider per dependency, and each get() pulls a fresh service, user manager and
 * configuration manager and passes them to the static videoSearchGroupProvider. That static method
 * also rejects a null result from the module.
 */
package net.obretro.tv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;

public final class GlobalSearchModule_VideoSearchGroupProviderFactory implements Factory<SearchGroupProvider> {
  /**
   * The module instance whose method builds the provider; one is held, and it may be reused for
   * every get().
   */
  private final GlobalSearchModule module;

  /**
   * Each dependency is kept as a Provider rather than an instance, so a value is fetched only when
   * get() runs.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public GlobalSearchModule_VideoSearchGroupProviderFactory(GlobalSearchModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SearchGroupProvider get() {
    // The three dependencies are resolved in parameter order on every call, then handed to the
    // module.
    return videoSearchGroupProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
  }

  /**
   * Builds a factory from the same four values as the constructor, without extra checks.
   */
  public static GlobalSearchModule_VideoSearchGroupProviderFactory create(GlobalSearchModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new GlobalSearchModule_VideoSearchGroupProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build a provider without a factory.
   */
  public static SearchGroupProvider videoSearchGroupProvider(GlobalSearchModule instance,
      ObretroApiService apiService, UserManager userManager,
      ConfigurationManager configurationManager) {
    // A null return from the module throws NullPointerException with this message, since the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.videoSearchGroupProvider(apiService, userManager, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
