/*
 * Dagger factory for the ApiKey binding. On every call, get resolves an ApiKeyProvider from its
 * provider and passes it to the module's apiKey method. The static apiKey lets callers run that
 * module method directly with a provider they already hold.
 */
package net.obretro.tv.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.ApiKey;
import net.obretro.vendor.ApiKeyProvider;

public final class AndroidTvBaseConfigurationModule_ApiKeyFactory implements Factory<ApiKey> {
  private final AndroidTvBaseConfigurationModule module;

  private final Provider<ApiKeyProvider> apiKeyProvider;

  public AndroidTvBaseConfigurationModule_ApiKeyFactory(
      AndroidTvBaseConfigurationModule module, Provider<ApiKeyProvider> apiKeyProvider) {
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ApiKey get() {
    return apiKey(module, apiKeyProvider.get());
  }

  public static AndroidTvBaseConfigurationModule_ApiKeyFactory create(
      AndroidTvBaseConfigurationModule module, Provider<ApiKeyProvider> apiKeyProvider) {
    return new AndroidTvBaseConfigurationModule_ApiKeyFactory(module, apiKeyProvider);
  }

  public static ApiKey apiKey(AndroidTvBaseConfigurationModule instance,
      ApiKeyProvider apiKeyProvider) {
    // A null key from the module becomes a NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.apiKey(apiKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
