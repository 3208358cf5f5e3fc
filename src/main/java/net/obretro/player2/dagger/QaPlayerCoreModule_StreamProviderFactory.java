/*
 * Supplies the StreamProvider binding from the QA module. Each get draws an ObretroApiService and
 * a DeviceInfo from their providers and passes them to streamProvider, which picks the DRM type
 * from the device and wraps a StreamProviderImpl in a QaStreamProvider.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.player2.api.StreamProvider;
import net.obretro.vendor.DeviceInfo;

public final class QaPlayerCoreModule_StreamProviderFactory implements Factory<StreamProvider> {
  private final QaPlayerCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public QaPlayerCoreModule_StreamProviderFactory(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public StreamProvider get() {
    // DeviceInfo is read anew on every call, so the DRM check in streamProvider is repeated for
    // each provider built. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.streamProvider(apiServiceProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamProvider> create(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new QaPlayerCoreModule_StreamProviderFactory(
        module, apiServiceProvider, deviceInfoProvider);
  }
}
