/*
 * Dagger Factory that exposes the module's data provider method. It keeps the module and Providers
 * for the API service and configuration manager. Each get() resolves both, delegates to the module
 * through the static helper, and throws if the module returns null rather than passing that null
 * on.
 */
package net.obretro.catalogue.categories.videos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.videos.VideoCategoryDataProvider;

public final class VideoCategoryModule_ProviderFactory implements Factory<VideoCategoryDataProvider> {
  private final VideoCategoryModule module;

  /**
   * Read on every get(), so each data provider is built with whatever service instance this
   * Provider returns at that moment.
   */
  private final Provider<ObretroApiService> apiProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public VideoCategoryModule_ProviderFactory(
      VideoCategoryModule module,
      Provider<ObretroApiService> apiProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public VideoCategoryDataProvider get() {
    return provider(module, apiProvider.get(), configurationManagerProvider.get());
  }

  public static VideoCategoryModule_ProviderFactory create(
      VideoCategoryModule module,
      Provider<ObretroApiService> apiProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new VideoCategoryModule_ProviderFactory(module, apiProvider, configurationManagerProvider);
  }

  public static VideoCategoryDataProvider provider(VideoCategoryModule instance, ObretroApiService api,
      ConfigurationManager configurationManager) {
    // A null from the module method becomes an exception here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(instance.provider(api, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
