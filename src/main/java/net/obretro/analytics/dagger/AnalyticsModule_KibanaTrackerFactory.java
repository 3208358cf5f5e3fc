/*
 * Dagger factory for the KibanaTracker. get resolves the ExternalApiService, Gson and
 * KibanaInterceptor from their providers and passes them to the module's kibanaTracker, which
 * constructs the tracker from them. create builds the factory from the module and the three
 * providers. The static kibanaTracker calls the module with values that are already resolved.
 */
package net.obretro.analytics.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ExternalApiService;

public final class AnalyticsModule_KibanaTrackerFactory implements Factory<KibanaTracker> {
  private final AnalyticsModule module;

  private final Provider<ExternalApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<KibanaInterceptor> interceptorProvider;

  public AnalyticsModule_KibanaTrackerFactory(
      AnalyticsModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<KibanaInterceptor> interceptorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public KibanaTracker get() {
    // Resolution order is API service, then Gson, then interceptor, and each get call resolves all
    // three again before calling the module.
    return kibanaTracker(
        module, apiServiceProvider.get(), gsonProvider.get(), interceptorProvider.get());
  }

  public static AnalyticsModule_KibanaTrackerFactory create(
      AnalyticsModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<KibanaInterceptor> interceptorProvider) {
    return new AnalyticsModule_KibanaTrackerFactory(
        module, apiServiceProvider, gsonProvider, interceptorProvider);
  }

  public static KibanaTracker kibanaTracker(
      AnalyticsModule instance,
      ExternalApiService apiService,
      Gson gson,
      KibanaInterceptor interceptor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.kibanaTracker(apiService, gson, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
