/*
 * Produces the user-agent String. get() pulls the OperationSystem first and then the DeviceInfo
 * from their Providers, and the static helper passes both to the module's userAgent method and
 * refuses null.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;

public final class BaseConfigurationModule_UserAgentFactory implements Factory<String> {
  private final BaseConfigurationModule module;

  /**
   * Supplies the operating system argument, which is the first argument passed to the module.
   */
  private final Provider<OperationSystem> osProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public BaseConfigurationModule_UserAgentFactory(BaseConfigurationModule module,
      Provider<OperationSystem> osProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.osProvider = osProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public String get() {
    // The two dependencies are resolved in argument order, OperationSystem before DeviceInfo. Both
    // are requested anew on each call.
    return userAgent(module, osProvider.get(), deviceInfoProvider.get());
  }

  public static BaseConfigurationModule_UserAgentFactory create(BaseConfigurationModule module,
      Provider<OperationSystem> osProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new BaseConfigurationModule_UserAgentFactory(module, osProvider, deviceInfoProvider);
  }

  public static String userAgent(BaseConfigurationModule instance, OperationSystem os,
      DeviceInfo deviceInfo) {
    // A null user agent from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.userAgent(os, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
