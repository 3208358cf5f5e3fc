/*
 * Builds a DeviceClassProvider from a ScreenSizeProvider. get() pulls that dependency from its
 * Provider and hands it to the module's deviceClassProvider method through the static helper,
 * which rejects null.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.DeviceClassProvider;
import net.obretro.vendor.ScreenSizeProvider;

public final class BaseConfigurationModule_DeviceClassProviderFactory implements Factory<DeviceClassProvider> {
  private final BaseConfigurationModule module;

  private final Provider<ScreenSizeProvider> screenSizeProvider;

  public BaseConfigurationModule_DeviceClassProviderFactory(BaseConfigurationModule module,
      Provider<ScreenSizeProvider> screenSizeProvider) {
    this.module = module;
    this.screenSizeProvider = screenSizeProvider;
  }

  @Override
  public DeviceClassProvider get() {
    // The screen size provider is resolved at the moment of the call, not when this factory is
    // built. Caching, if any, lies outside this class.
    return deviceClassProvider(module, screenSizeProvider.get());
  }

  public static BaseConfigurationModule_DeviceClassProviderFactory create(BaseConfigurationModule module,
      Provider<ScreenSizeProvider> screenSizeProvider) {
    return new BaseConfigurationModule_DeviceClassProviderFactory(module, screenSizeProvider);
  }

  public static DeviceClassProvider deviceClassProvider(BaseConfigurationModule instance,
      ScreenSizeProvider screenSizeProvider) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.deviceClassProvider(screenSizeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
