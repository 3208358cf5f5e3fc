/*
 * Produces the TokensInterceptor by passing the AuthTokensStorage to
 * ApiServiceModule.tokensInterceptor. Its output is the TokensInterceptor type that
 * ApiServiceModule_ObretroApiServiceHttpClientFactory takes as an input. Unless a scope caches the
 * interceptor, the storage is resolved again each time that client is built.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AuthTokensStorage;
import net.obretro.api.http.TokensInterceptor;

public final class ApiServiceModule_TokensInterceptorFactory
        implements Factory<TokensInterceptor> {
  private final ApiServiceModule module;

  private final Provider<AuthTokensStorage> tokensStorageProvider;

  public ApiServiceModule_TokensInterceptorFactory(
      ApiServiceModule module,
      Provider<AuthTokensStorage> tokensStorageProvider) {
    this.module = module;
    this.tokensStorageProvider = tokensStorageProvider;
  }

  @Override
  public TokensInterceptor get() {
    return tokensInterceptor(module, tokensStorageProvider.get());
  }

  public static ApiServiceModule_TokensInterceptorFactory create(
      ApiServiceModule module,
      Provider<AuthTokensStorage> tokensStorageProvider) {
    return new ApiServiceModule_TokensInterceptorFactory(module, tokensStorageProvider);
  }

  public static TokensInterceptor tokensInterceptor(
      ApiServiceModule module, AuthTokensStorage tokensStorage) {
    // A module that returns null fails here with NullPointerException before the interceptor can
    // reach an HTTP client.
    return Preconditions.checkNotNull(
        module.tokensInterceptor(tokensStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
