/*
 * Supplies a KibanaTracker to Dagger by combining an ExternalApiService, a Gson instance and a
 * KibanaInterceptor, each fetched from its own provider, in the module's kibanaTracker method.
 * Each get() fetches all three again and rebuilds through the module, with no caching in this
 * class.
 */
package net.obretro.api.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.kibana.KibanaInterceptor;
import net.obretro.api.kibana.KibanaTracker;

public final class ApiServiceModule_KibanaTrackerFactory implements Factory<KibanaTracker> {
  private final ApiServiceModule module;
  private final Provider<ExternalApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<KibanaInterceptor> interceptorProvider;

  public ApiServiceModule_KibanaTrackerFactory(
      ApiServiceModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<KibanaInterceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public KibanaTracker get() {
    // All three values are fetched before the module is called. A null tracker from the module
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.kibanaTracker(apiServiceProvider.get(), gsonProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KibanaTracker> create(
      ApiServiceModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<KibanaInterceptor> interceptorProvider) {
    return new ApiServiceModule_KibanaTrackerFactory(module, apiServiceProvider, gsonProvider, interceptorProvider);
  }
}
