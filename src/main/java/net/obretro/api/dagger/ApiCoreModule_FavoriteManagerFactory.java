/*
 * Exposes ApiCoreModule.favoriteManager as a Factory. get resolves the ObretroApiService provider
 * and passes that service through the static helper, which calls the module and throws if it
 * returns null. Each call builds a new FavoriteManager unless the component caches the result.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;

public final class ApiCoreModule_FavoriteManagerFactory implements Factory<FavoriteManager> {
  private final ApiCoreModule module;

  private final Provider<ObretroApiService> obretroApiServiceProvider;

  public ApiCoreModule_FavoriteManagerFactory(
      ApiCoreModule module, Provider<ObretroApiService> obretroApiServiceProvider) {
    this.module = module;
    this.obretroApiServiceProvider = obretroApiServiceProvider;
  }

  @Override
  public FavoriteManager get() {
    // The service is fetched at call time, not at construction, so the factory can exist before
    // the API service is built.
    return favoriteManager(module, obretroApiServiceProvider.get());
  }

  public static ApiCoreModule_FavoriteManagerFactory create(
      ApiCoreModule module, Provider<ObretroApiService> obretroApiServiceProvider) {
    return new ApiCoreModule_FavoriteManagerFactory(module, obretroApiServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module ever returns null.
   */
  public static FavoriteManager favoriteManager(
      ApiCoreModule instance, ObretroApiService obretroApiService) {
    return Preconditions.checkNotNull(
        instance.favoriteManager(obretroApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
