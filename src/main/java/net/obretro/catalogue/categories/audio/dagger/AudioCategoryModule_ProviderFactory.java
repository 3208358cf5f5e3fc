/*
 * Supplies an AudioCategoryDataProvider to injection. get resolves the API service and the
 * configuration manager from their providers and hands them to the module's provider method, whose
 * result must not be null.
 */
package net.obretro.catalogue.categories.audio.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.audio.AudioCategoryDataProvider;

public final class AudioCategoryModule_ProviderFactory
        implements Factory<AudioCategoryDataProvider> {
  private final AudioCategoryModule module;

  /**
   * Both dependency providers are queried on every get call, so each call runs the module method
   * again with whatever instances they return.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public AudioCategoryModule_ProviderFactory(
      AudioCategoryModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AudioCategoryDataProvider get() {
    return provider(module, apiServiceProvider.get(), configManagerProvider.get());
  }

  public static AudioCategoryModule_ProviderFactory create(
      AudioCategoryModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider) {
    return new AudioCategoryModule_ProviderFactory(module, apiServiceProvider, configManagerProvider);
  }

  public static AudioCategoryDataProvider provider(
      AudioCategoryModule instance,
      ObretroApiService apiService,
      ConfigurationManager configManager) {
    // Throws NullPointerException with the given message when the module method returns null,
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provider(apiService, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
