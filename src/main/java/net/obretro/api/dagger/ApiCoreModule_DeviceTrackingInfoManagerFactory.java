/*
 * Wraps ApiCoreModule.deviceTrackingInfoManager as a Factory holding one Provider per dependency.
 * The constructor and create only store the providers, so building the factory creates none of the
 * eight dependencies. get resolves all of them in the module method's parameter order and hands
 * them to the static helper. The helper calls the module and throws NullPointerException if it
 * returns null.
 */
package net.obretro.api.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.TrackingInfoHashStorage;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

public final class ApiCoreModule_DeviceTrackingInfoManagerFactory
    implements Factory<DeviceTrackingInfoManager> {
  private final ApiCoreModule module;

  /**
   * Every Provider field is resolved lazily in get. A singleton-scoped provider returns the same
   * instance each time; an unscoped one may build a new object per call.
   */
  private final Provider<ObretroApiService> obretroApiServiceProvider;

  private final Provider<DeviceInfo> infoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<OperationSystem> osProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingInfoHashStorage> trackingInfoHashStorageProvider;

  /**
   * Assignment only; no provider is invoked here, so construction cannot fail because of a
   * dependency.
   */
  public ApiCoreModule_DeviceTrackingInfoManagerFactory(
      ApiCoreModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<DeviceInfo> infoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> osProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Gson> gsonProvider,
      Provider<TrackingInfoHashStorage> trackingInfoHashStorageProvider) {
    this.module = module;
    this.obretroApiServiceProvider = obretroApiServiceProvider;
    this.infoProvider = infoProvider;
    this.appInfoProvider = appInfoProvider;
    this.platformProvider = platformProvider;
    this.osProvider = osProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
    this.trackingInfoHashStorageProvider = trackingInfoHashStorageProvider;
  }

  @Override
  public DeviceTrackingInfoManager get() {
    // The eight argument types are all distinct, so passing them in the wrong order would fail to
    // compile rather than silently swap dependencies. The providers are called in the order
    // listed.
    return deviceTrackingInfoManager(
        module,
        obretroApiServiceProvider.get(),
        infoProvider.get(),
        appInfoProvider.get(),
        platformProvider.get(),
        osProvider.get(),
        localeProvider.get(),
        gsonProvider.get(),
        trackingInfoHashStorageProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static ApiCoreModule_DeviceTrackingInfoManagerFactory create(
      ApiCoreModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<DeviceInfo> infoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> osProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Gson> gsonProvider,
      Provider<TrackingInfoHashStorage> trackingInfoHashStorageProvider) {
    return new ApiCoreModule_DeviceTrackingInfoManagerFactory(
        module,
        obretroApiServiceProvider,
        infoProvider,
        appInfoProvider,
        platformProvider,
        osProvider,
        localeProvider,
        gsonProvider,
        trackingInfoHashStorageProvider);
  }

  /**
   * Static path used when no factory instance is needed. It forwards all eight arguments unchanged
   * to the module and null-checks the result.
   */
  public static DeviceTrackingInfoManager deviceTrackingInfoManager(
      ApiCoreModule instance,
      ObretroApiService obretroApiService,
      DeviceInfo info,
      AppInfo appInfo,
      Platform platform,
      OperationSystem os,
      LocaleProvider localeProvider,
      Gson gson,
      TrackingInfoHashStorage trackingInfoHashStorage) {
    return Preconditions.checkNotNull(
        instance.deviceTrackingInfoManager(
            obretroApiService, info, appInfo, platform, os, localeProvider, gson, trackingInfoHashStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
