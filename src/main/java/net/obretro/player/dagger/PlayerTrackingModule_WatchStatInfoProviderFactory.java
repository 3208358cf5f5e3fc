/*
 * Builds the WssTrackingInfoProvider by taking the API service, platform, device info and app info
 * from their providers. It passes them to PlayerTrackingModule.watchStatInfoProvider. Construction
 * only stores references, and each get call resolves all four providers and calls the module
 * again. The static method lets callers supply the four values directly.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.wss.WssTrackingInfoProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public final class PlayerTrackingModule_WatchStatInfoProviderFactory
    implements Factory<WssTrackingInfoProvider> {
  private final PlayerTrackingModule module;

  private final Provider<ExternalApiService> apiServiceProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  public PlayerTrackingModule_WatchStatInfoProviderFactory(
      PlayerTrackingModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.platformProvider = platformProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public WssTrackingInfoProvider get() {
    // Providers are read left to right, so the API service is obtained first and app info last; an
    // exception from any of them stops the call before the module runs.
    return watchStatInfoProvider(
        module,
        apiServiceProvider.get(),
        platformProvider.get(),
        deviceInfoProvider.get(),
        appInfoProvider.get());
  }

  public static PlayerTrackingModule_WatchStatInfoProviderFactory create(
      PlayerTrackingModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider) {
    return new PlayerTrackingModule_WatchStatInfoProviderFactory(
        module, apiServiceProvider, platformProvider, deviceInfoProvider, appInfoProvider);
  }

  public static WssTrackingInfoProvider watchStatInfoProvider(
      PlayerTrackingModule module,
      ExternalApiService apiService,
      Platform platform,
      DeviceInfo deviceInfo,
      AppInfo appInfo) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null binding.
    return Preconditions.checkNotNull(
        module.watchStatInfoProvider(apiService, platform, deviceInfo, appInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
