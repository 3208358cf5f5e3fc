/*
 * Factory that builds Eid3Provider by resolving its four dependencies and delegating to
 * AdvertCoreModule.eid3Provider.
 */
package net.obretro.api.advert.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public final class AdvertCoreModule_Eid3ProviderFactory implements Factory<Eid3Provider> {
  private final AdvertCoreModule module;

  /**
   * Providers are kept rather than values, so each dependency is resolved only when get is called.
   */
  private final Provider<Platform> platformProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public AdvertCoreModule_Eid3ProviderFactory(AdvertCoreModule module,
      Provider<Platform> platformProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public Eid3Provider get() {
    // Each call resolves every provider again and asks the module for a new instance; no instance
    // is cached here.
    Eid3Provider provider = module.eid3Provider(platformProvider.get(), deviceInfoProvider.get(), appInfoProvider.get(), advertisingIdProvider.get());
    // A null result from the module becomes a NullPointerException, which enforces that the
    // provides method is not nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

  /**
   * Static constructor that takes the same arguments as the public constructor.
   */
  public static AdvertCoreModule_Eid3ProviderFactory create(AdvertCoreModule module,
      Provider<Platform> platformProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new AdvertCoreModule_Eid3ProviderFactory(module, platformProvider, deviceInfoProvider, appInfoProvider, advertisingIdProvider);
  }

  /**
   * Same null-checked delegation as get, but with dependencies that are already resolved instead
   * of providers.
   */
  public static Eid3Provider eid3Provider(AdvertCoreModule instance, Platform platform,
      DeviceInfo deviceInfo, AppInfo appInfo, AdvertisingIdProvider advertisingIdProvider) {
    Eid3Provider provider = instance.eid3Provider(platform, deviceInfo, appInfo, advertisingIdProvider);
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }
}
