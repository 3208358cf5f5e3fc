/*
 * Builds the ExternalApiService from the module, taking an OkHttpClient, a Gson and an
 * InteractiveTokenManager from their providers each time get is called. The static create method
 * wraps the module and the three providers for the injection graph. The static externalApiService
 * method lets a caller that already holds the three values reach the same module method directly.
 * The factory keeps no built service between calls.
 */
package net.obretro.api.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.interactive.InteractiveTokenManager;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ExternalApiServiceFactory implements Factory<ExternalApiService> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InteractiveTokenManager> managerProvider;

  public ApiServiceModule_ExternalApiServiceFactory(ApiServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<InteractiveTokenManager> managerProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExternalApiService get() {
    // Each of the three providers is asked once per call, in this order, before the module method
    // runs.
    return externalApiService(module, httpClientProvider.get(), gsonProvider.get(), managerProvider.get());
  }

  public static ApiServiceModule_ExternalApiServiceFactory create(ApiServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<InteractiveTokenManager> managerProvider) {
    return new ApiServiceModule_ExternalApiServiceFactory(module, httpClientProvider, gsonProvider, managerProvider);
  }

  public static ExternalApiService externalApiService(ApiServiceModule instance,
      OkHttpClient httpClient, Gson gson, InteractiveTokenManager manager) {
    return Preconditions.checkNotNull(instance.externalApiService(httpClient, gson, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
