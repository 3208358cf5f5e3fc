/*
 * Factory that builds WeboramaDataManager from a Context, Gson and the external API service by
 * delegating to AdvertCoreModule.weboramaDataManager.
 */
package net.obretro.api.advert.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.weborama.WeboramaDataManager;

public final class AdvertCoreModule_WeboramaDataManagerFactory implements Factory<WeboramaDataManager> {
  private final AdvertCoreModule module;

  /**
   * Each provider is read only inside get, never at construction, so dependencies are resolved
   * lazily.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ExternalApiService> externalApiServiceProvider;

  public AdvertCoreModule_WeboramaDataManagerFactory(AdvertCoreModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.externalApiServiceProvider = externalApiServiceProvider;
  }

  @Override
  public WeboramaDataManager get() {
    // All three providers are resolved in argument order on every call, and the module returns a
    // manager that this class does not cache.
    WeboramaDataManager manager = module.weboramaDataManager(contextProvider.get(), gsonProvider.get(), externalApiServiceProvider.get());
    // A null result from the module becomes a NullPointerException carrying a fixed message.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  /**
   * Static constructor that is the same as calling the public constructor.
   */
  public static AdvertCoreModule_WeboramaDataManagerFactory create(AdvertCoreModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    return new AdvertCoreModule_WeboramaDataManagerFactory(module, contextProvider, gsonProvider, externalApiServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved and applies the same null check as get.
   */
  public static WeboramaDataManager weboramaDataManager(AdvertCoreModule instance,
      Context context, Gson gson, ExternalApiService externalApiService) {
    WeboramaDataManager manager = instance.weboramaDataManager(context, gson, externalApiService);
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
