/*
 * Exposes PlayerTrackingModule.bigTvTrackingInfoProvider as a Dagger Factory. It holds four
 * providers, for the API service, the advertising id provider, app info and device info, and on
 * each get resolves them in that order. It then calls the static helper with the module. The
 * helper delegates to the module, which returns a BigTvTrackingInfoProviderImpl, and throws if the
 * module returns null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;

public final class PlayerTrackingModule_BigTvTrackingInfoProviderFactory implements Factory<BigTvTrackingInfoProvider> {
  private final PlayerTrackingModule module;

  private final Provider<ExternalApiService> apiServiceProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PlayerTrackingModule_BigTvTrackingInfoProviderFactory(PlayerTrackingModule module,
      Provider<ExternalApiService> apiServiceProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public BigTvTrackingInfoProvider get() {
    // All four dependencies are resolved left to right on each call, before the module runs, and
    // no instance is kept between calls.
    return bigTvTrackingInfoProvider(module, apiServiceProvider.get(), advertisingIdProvider.get(), appInfoProvider.get(), deviceInfoProvider.get());
  }

  public static PlayerTrackingModule_BigTvTrackingInfoProviderFactory create(
      PlayerTrackingModule module, Provider<ExternalApiService> apiServiceProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new PlayerTrackingModule_BigTvTrackingInfoProviderFactory(module, apiServiceProvider, advertisingIdProvider, appInfoProvider, deviceInfoProvider);
  }

  public static BigTvTrackingInfoProvider bigTvTrackingInfoProvider(PlayerTrackingModule module,
      ExternalApiService service, AdvertisingIdProvider advertisingIdProvider, AppInfo appInfo,
      DeviceInfo deviceInfo) {
    // checkNotNull turns a null module result into a NullPointerException with this message,
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNull(module.bigTvTrackingInfoProvider(service, advertisingIdProvider, appInfo, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
