/*
 * Supplies ApiConfig by resolving the base URL string and the ApiKey, then calling
 * ApiServiceModule.obretroApiConfig with them. get() delegates to the static obretroApiConfig,
 * which a component can also call directly with values it already holds.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ApiConfig;
import net.obretro.vendor.ApiKey;

public final class ApiServiceModule_ObretroApiConfigFactory
        implements Factory<ApiConfig> {
  private final ApiServiceModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<ApiKey> apiKeyProvider;

  public ApiServiceModule_ObretroApiConfigFactory(
      ApiServiceModule module,
      Provider<String> baseUrlProvider,
      Provider<ApiKey> apiKeyProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ApiConfig get() {
    return obretroApiConfig(module, baseUrlProvider.get(), apiKeyProvider.get());
  }

  public static ApiServiceModule_ObretroApiConfigFactory create(
      ApiServiceModule module,
      Provider<String> baseUrlProvider,
      Provider<ApiKey> apiKeyProvider) {
    return new ApiServiceModule_ObretroApiConfigFactory(module, baseUrlProvider, apiKeyProvider);
  }

  public static ApiConfig obretroApiConfig(
      ApiServiceModule module, String baseUrl, ApiKey apiKey) {
    // A null config from the module becomes a NullPointerException here instead of reaching the
    // HTTP client and service factories that take ApiConfig.
    return Preconditions.checkNotNull(
        module.obretroApiConfig(baseUrl, apiKey),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
