/*
 * Dagger factory for StoryCategoriesModule's provider method. It stores the module and the
 * providers for the API service, device info and subtitle converter. get() resolves all three at
 * call time and passes them to the static helper, which calls the module method and throws
 * NullPointerException if it returns null.
 */
package net.obretro.core.providers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.core.providers.StoryCategoriesProvider;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.vendor.DeviceInfo;

public final class StoryCategoriesModule_ProviderFactory implements Factory<StoryCategoriesProvider> {
  private final StoryCategoriesModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SubtitleConverter> subtitleConverterProvider;

  public StoryCategoriesModule_ProviderFactory(
      StoryCategoriesModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SubtitleConverter> subtitleConverterProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.subtitleConverterProvider = subtitleConverterProvider;
  }

  @Override
  public StoryCategoriesProvider get() {
    // Arguments are resolved on every call, in the same order as the module method's parameters.
    return provider(module, apiServiceProvider.get(), deviceInfoProvider.get(), subtitleConverterProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is queried until get() is called.
   */
  public static StoryCategoriesModule_ProviderFactory create(
      StoryCategoriesModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SubtitleConverter> subtitleConverterProvider) {
    return new StoryCategoriesModule_ProviderFactory(module, apiServiceProvider, deviceInfoProvider, subtitleConverterProvider);
  }

  public static StoryCategoriesProvider provider(
      StoryCategoriesModule instance,
      ObretroApiService api,
      DeviceInfo deviceInfo,
      SubtitleConverter subtitleConverter) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null dependency.
    return Preconditions.checkNotNull(
        instance.provider(api, deviceInfo, subtitleConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
