/*
 * Wraps the module's provider method as a Dagger Factory for FavoriteVideosProvider. It keeps the
 * module and Providers for the API service, user manager and configuration manager. Each get
 * resolves the three and passes them, in that order, through the static provider helper, which
 * calls the module and rejects a null result.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;

public final class FavoriteVideosModule_ProviderFactory implements Factory<FavoriteVideosProvider> {
  private final FavoriteVideosModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;

  public FavoriteVideosModule_ProviderFactory(FavoriteVideosModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public FavoriteVideosProvider get() {    
    // Order matches the module method: API service, user manager, configuration manager. Each call
    // builds a new provider.
    return provider(module, apiServiceProvider.get(), userManagerProvider.get(), configManagerProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor.
   */
  public static FavoriteVideosModule_ProviderFactory create(FavoriteVideosModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new FavoriteVideosModule_ProviderFactory(module, apiServiceProvider, userManagerProvider, configManagerProvider);
  }

  public static FavoriteVideosProvider provider(FavoriteVideosModule instance,
      ObretroApiService apiService, UserManager userManager, ConfigurationManager manager) {
    // A null from the module throws NullPointerException here with the message shown.
    return Preconditions.checkNotNull(instance.provider(apiService, userManager, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
