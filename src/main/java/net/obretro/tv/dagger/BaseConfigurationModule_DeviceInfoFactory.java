package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.AndroidIdProvider;
import net.obretro.vendor.DeviceClassProvider;
import net.obretro.vendor.DeviceIdManager;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;
import net.obretro.vendor.ScreenSizeProvider;

/**
 * Builds DeviceInfo by resolving six dependencies (context, platform, device id manager, Android
 * id provider, device class provider and screen size provider) and passing them to
 * BaseConfigurationModule.deviceInfo. The providers are stored at construction and read only in
 * get(), so each call resolves them again and asks the module for a new result. A null from the
 * module becomes a NullPointerException.
 */
public final class BaseConfigurationModule_DeviceInfoFactory implements Factory<DeviceInfo> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<AndroidIdProvider> androidIdProvider;

  private final Provider<DeviceClassProvider> deviceClassProvider;

  private final Provider<ScreenSizeProvider> screenSizeProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public BaseConfigurationModule_DeviceInfoFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider, Provider<Platform> platformProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AndroidIdProvider> androidIdProvider,
      Provider<DeviceClassProvider> deviceClassProvider,
      Provider<ScreenSizeProvider> screenSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.platformProvider = platformProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.androidIdProvider = androidIdProvider;
    this.deviceClassProvider = deviceClassProvider;
    this.screenSizeProvider = screenSizeProvider;
  }

  @Override
  public DeviceInfo get() {
    // Arguments follow deviceInfo's parameter order; all six types are distinct, so a mismatch
    // fails to compile.
    return deviceInfo(module, contextProvider.get(), platformProvider.get(), deviceIdManagerProvider.get(), androidIdProvider.get(), deviceClassProvider.get(), screenSizeProvider.get());
  }

  public static BaseConfigurationModule_DeviceInfoFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider, Provider<Platform> platformProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AndroidIdProvider> androidIdProvider,
      Provider<DeviceClassProvider> deviceClassProvider,
      Provider<ScreenSizeProvider> screenSizeProvider) {
    return new BaseConfigurationModule_DeviceInfoFactory(module, contextProvider, platformProvider, deviceIdManagerProvider, androidIdProvider, deviceClassProvider, screenSizeProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies, bypassing the providers.
   */
  public static DeviceInfo deviceInfo(BaseConfigurationModule instance, Context context,
      Platform platform, DeviceIdManager deviceIdManager, AndroidIdProvider androidIdProvider,
      DeviceClassProvider deviceClassProvider, ScreenSizeProvider screenSizeProvider) {
    // This message is what the NullPointerException carries when the module returns null.
    return Preconditions.checkNotNull(instance.deviceInfo(context, platform, deviceIdManager, androidIdProvider, deviceClassProvider, screenSizeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
