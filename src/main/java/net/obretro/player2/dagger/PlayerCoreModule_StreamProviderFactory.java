/*
 * Supplies StreamProvider instances by calling the module's streamProvider method with an
 * ObretroApiService and a DeviceInfo, both drawn from their providers on each get call. The static
 * create method and the constructor only store the module and the two providers, and no work
 * happens until get runs.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.player2.api.StreamProvider;
import net.obretro.vendor.DeviceInfo;

public final class PlayerCoreModule_StreamProviderFactory implements Factory<StreamProvider> {
  private final PlayerCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PlayerCoreModule_StreamProviderFactory(
      PlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and shows up later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public StreamProvider get() {
    return Preconditions.checkNotNull(
        module.streamProvider(apiServiceProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamProvider> create(
      PlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new PlayerCoreModule_StreamProviderFactory(
        module, apiServiceProvider, deviceInfoProvider);
  }
}
