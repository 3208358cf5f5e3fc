/*
 * Supplies a DeviceBindingDataProvider by passing the API service and device info, each pulled
 * from its provider, to DataModule.bindingCodeProvider.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.tv.binding.DeviceBindingDataProvider;
import net.obretro.vendor.DeviceInfo;

public final class DataModule_BindingCodeProviderFactory
    implements Factory<DeviceBindingDataProvider> {
  private final DataModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public DataModule_BindingCodeProviderFactory(
      DataModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Checked only when JVM assertions are enabled, so null providers may otherwise fail later, in
    // get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Each call resolves both providers again and invokes the module method anew, and a null result
   * throws NullPointerException with this message.
   */
  @Override
  public DeviceBindingDataProvider get() {
    return Preconditions.checkNotNull(
        module.bindingCodeProvider(apiServiceProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceBindingDataProvider> create(
      DataModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Equivalent to the public constructor, returned as Factory<DeviceBindingDataProvider>.
    return new DataModule_BindingCodeProviderFactory(
        module, apiServiceProvider, deviceInfoProvider);
  }
}
