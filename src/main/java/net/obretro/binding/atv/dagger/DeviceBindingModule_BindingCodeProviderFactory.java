/*
 * Builds a DeviceBindingDataProvider on demand. It pulls the API service and device info from
 * their providers and passes them to DeviceBindingModule.bindingCodeProvider. Both the instance
 * factory and the static proxy reject a null result with a NullPointerException.
 */
package net.obretro.binding.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.vendor.DeviceInfo;

public final class DeviceBindingModule_BindingCodeProviderFactory implements Factory<DeviceBindingDataProvider> {
  private final DeviceBindingModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public DeviceBindingModule_BindingCodeProviderFactory(
      DeviceBindingModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Each call resolves both dependencies again and returns whatever the module builds, so no
   * instance is cached here.
   */
  @Override
  public DeviceBindingDataProvider get() {
    return Preconditions.checkNotNull(
        module.bindingCodeProvider(apiServiceProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor: it holds the providers without calling them, so nothing is resolved
   * until get().
   */
  public static DeviceBindingModule_BindingCodeProviderFactory create(
      DeviceBindingModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new DeviceBindingModule_BindingCodeProviderFactory(module, apiServiceProvider, deviceInfoProvider);
  }

  /** Proxies {@link DeviceBindingModule#bindingCodeProvider(ObretroApiService, DeviceInfo)}. */
  public static DeviceBindingDataProvider bindingCodeProvider(
      DeviceBindingModule instance, ObretroApiService obretroApiService, DeviceInfo deviceInfo) {
    // Takes dependencies that are already resolved instead of providers, for callers that hold
    // them.
    return Preconditions.checkNotNull(instance.bindingCodeProvider(obretroApiService, deviceInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
