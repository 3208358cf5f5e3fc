/*
 * Assembles the OkHttpClient for the API service from ApiConfig, an OkHttp disk Cache, a
 * CookieJar, the headers Interceptor and the TokensInterceptor, and leaves the building itself to
 * ApiServiceModule.obretroApiServiceHttpClient. The headers slot takes the plain Interceptor type,
 * which is the type ApiServiceModule_HeadersInterceptorFactory produces. Each get() resolves all
 * five inputs and yields a new client unless the component scopes this binding.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ApiConfig;
import net.obretro.api.http.TokensInterceptor;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiServiceModule_ObretroApiServiceHttpClientFactory
        implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  /**
   * Typed as the concrete TokensInterceptor rather than Interceptor, so it is resolved through its
   * own binding and not through the headers slot.
   */
  private final Provider<TokensInterceptor> tokensInterceptorProvider;

  public ApiServiceModule_ObretroApiServiceHttpClientFactory(
      ApiServiceModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<CookieJar> cookieJarProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<TokensInterceptor> tokensInterceptorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.cacheProvider = cacheProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.tokensInterceptorProvider = tokensInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Inputs resolve in argument order: config, cache, cookie jar, headers interceptor, then
    // tokens interceptor. An exception in an early provider skips the rest.
    return obretroApiServiceHttpClient(
        module,
        apiConfigProvider.get(), 
        cacheProvider.get(), 
        cookieJarProvider.get(), 
        headersInterceptorProvider.get(), 
        tokensInterceptorProvider.get());
  }

  public static ApiServiceModule_ObretroApiServiceHttpClientFactory create(
      ApiServiceModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<CookieJar> cookieJarProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<TokensInterceptor> tokensInterceptorProvider) {
    return new ApiServiceModule_ObretroApiServiceHttpClientFactory(module, apiConfigProvider, cacheProvider, cookieJarProvider, headersInterceptorProvider, tokensInterceptorProvider);
  }

  public static OkHttpClient obretroApiServiceHttpClient(
      ApiServiceModule module,
      ApiConfig apiConfig,
      Cache cache,
      CookieJar cookieJar,
      Interceptor headersInterceptor,
      TokensInterceptor tokensInterceptor) {
    // A null client from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.obretroApiServiceHttpClient(apiConfig, cache, cookieJar, headersInterceptor, tokensInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
