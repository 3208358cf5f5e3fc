/*
 * Factory that builds LpdIdDataManager from a Context and the external API service, resolved
 * through providers on each request and passed to AdvertCoreModule.lpdIdDataManager.
 */
package net.obretro.api.advert.dagger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.lpdid.LpdIdDataManager;

public final class AdvertCoreModule_LpdIdDataManagerFactory implements Factory<LpdIdDataManager> {
  private final AdvertCoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExternalApiService> apiServiceProvider;

  public AdvertCoreModule_LpdIdDataManagerFactory(AdvertCoreModule module,
      Provider<Context> contextProvider, Provider<ExternalApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LpdIdDataManager get() {
    // Providers are resolved on every call, and the module is asked for a new manager each time.
    LpdIdDataManager manager = module.lpdIdDataManager(contextProvider.get(), apiServiceProvider.get());
    // A null result from the module is rejected with a NullPointerException.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static AdvertCoreModule_LpdIdDataManagerFactory create(AdvertCoreModule module,
      Provider<Context> contextProvider, Provider<ExternalApiService> apiServiceProvider) {
    return new AdvertCoreModule_LpdIdDataManagerFactory(module, contextProvider, apiServiceProvider);
  }

  /**
   * Variant that takes already-resolved dependencies, with the same null check as get.
   */
  public static LpdIdDataManager lpdIdDataManager(AdvertCoreModule instance, Context context,
      ExternalApiService externalApiService) {
    LpdIdDataManager manager = instance.lpdIdDataManager(context, externalApiService);
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
