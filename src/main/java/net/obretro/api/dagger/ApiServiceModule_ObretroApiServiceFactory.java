/*
 * Its ApiConfig and OkHttpClient inputs are the types made by
 * ApiServiceModule_ObretroApiConfigFactory and
 * ApiServiceModule_ObretroApiServiceHttpClientFactory. When the component wires those in, one
 * get() here can build the config, interceptors, cookie jar and client beneath the service. The
 * static obretroApiService method holds the module call and the null check, and get() only gathers
 * its four arguments.
 */
package net.obretro.api.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ApiConfig;
import net.obretro.api.AuthTokensManager;
import net.obretro.api.ObretroApiService;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ObretroApiService. Each get() resolves the config, tokens manager, HTTP client
 * and Gson, then calls the module; this class keeps no instance between calls.
 */
public final class ApiServiceModule_ObretroApiServiceFactory
        implements Factory<ObretroApiService> {
  private final ApiServiceModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Typed as AuthTokensManager, which differs from the AuthTokensStorage that TokensInterceptor is
   * built from, so the service and its interceptor reach tokens through separate bindings.
   */
  private final Provider<AuthTokensManager> tokensManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiServiceModule_ObretroApiServiceFactory(
      ApiServiceModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthTokensManager> tokensManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.tokensManagerProvider = tokensManagerProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObretroApiService get() {
    // Providers resolve left to right. If one throws, the later ones are skipped and the module is
    // never called.
    return obretroApiService(
        module,
        apiConfigProvider.get(), 
        tokensManagerProvider.get(), 
        clientProvider.get(), 
        gsonProvider.get());
  }

  public static ApiServiceModule_ObretroApiServiceFactory create(
      ApiServiceModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthTokensManager> tokensManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiServiceModule_ObretroApiServiceFactory(module, apiConfigProvider, tokensManagerProvider, clientProvider, gsonProvider);
  }

  public static ObretroApiService obretroApiService(
      ApiServiceModule module,
      ApiConfig apiConfig,
      AuthTokensManager tokensManager,
      OkHttpClient client,
      Gson gson) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.obretroApiService(apiConfig, tokensManager, client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
