/*
 * Exposes ApiServiceModule.externalApiServiceHttpClient as a Factory for OkHttpClient. The
 * constructor stores providers for the cache, header interceptor, interactive token interceptor
 * and cookie jar without resolving them. get resolves all four and passes them to the static
 * helper, which builds the client through the module and throws if it returns null. Since
 * OkHttpClient has two bindings, the qualifier is attached where this factory is used rather than
 * in the class itself.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.interactive.InteractiveTokenInterceptor;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiServiceModule_ExternalApiServiceHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Typed as plain Interceptor, matching the module's unqualified header interceptor binding.
   */
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<InteractiveTokenInterceptor> interactiveTokenInterceptorProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public ApiServiceModule_ExternalApiServiceHttpClientFactory(ApiServiceModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> headersInterceptorProvider,
      Provider<InteractiveTokenInterceptor> interactiveTokenInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.interactiveTokenInterceptorProvider = interactiveTokenInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in the order of the module method's parameters, which differs
    // from the constructor's order for the cookie jar. cache and cookieJar must not be swapped;
    // their types differ, so a swap would not compile.
    return externalApiServiceHttpClient(module, cacheProvider.get(),
        headersInterceptorProvider.get(), interactiveTokenInterceptorProvider.get(),
        cookieJarProvider.get());
  }

  /**
   * Same argument order as the constructor, cookie jar last.
   */
  public static ApiServiceModule_ExternalApiServiceHttpClientFactory create(
      ApiServiceModule module, Provider<Cache> cacheProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<InteractiveTokenInterceptor> interactiveTokenInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new ApiServiceModule_ExternalApiServiceHttpClientFactory(module, cacheProvider,
        headersInterceptorProvider, interactiveTokenInterceptorProvider, cookieJarProvider);
  }

  /**
   * Static path that forwards the four dependencies unchanged and rejects a null client with a
   * NullPointerException.
   */
  public static OkHttpClient externalApiServiceHttpClient(ApiServiceModule instance, Cache cache,
      Interceptor headersInterceptor, InteractiveTokenInterceptor interactiveTokenInterceptor,
      CookieJar cookieJar) {
    return Preconditions.checkNotNull(
        instance.externalApiServiceHttpClient(cache, headersInterceptor, interactiveTokenInterceptor, cookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
