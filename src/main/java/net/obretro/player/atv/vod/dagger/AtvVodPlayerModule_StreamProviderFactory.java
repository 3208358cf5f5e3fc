/*
 * Produces the StreamProvider binding. The factory holds providers for the API service, the device
 * info and two stream converters. get() resolves all four and calls the module's streamProvider,
 * and that method picks Widevine modular, PlayReady or no secure type from the device info before
 * it builds StreamProviderImpl. The static helpers expose creation and direct invocation, and both
 * paths null-check the module's result.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;
import net.obretro.player.StreamProvider;
import net.obretro.vendor.DeviceInfo;

public final class AtvVodPlayerModule_StreamProviderFactory implements Factory<StreamProvider> {
  private final AtvVodPlayerModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  /**
   * The device info decides the DRM type inside the module method, so what this provider returns
   * directly changes which secure type the stream provider gets.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DefaultStreamConverter> defaultStreamConverterProvider;

  private final Provider<VirtualStreamConverter> virtualStreamConverterProvider;

  public AtvVodPlayerModule_StreamProviderFactory(AtvVodPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DefaultStreamConverter> defaultStreamConverterProvider,
      Provider<VirtualStreamConverter> virtualStreamConverterProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.defaultStreamConverterProvider = defaultStreamConverterProvider;
    this.virtualStreamConverterProvider = virtualStreamConverterProvider;
  }

  /**
   * Resolves every dependency and calls the module on each request, so the DRM check is repeated
   * and a new StreamProviderImpl is built each time.
   */
  @Override
  public StreamProvider get() {
    return streamProvider(module, apiServiceProvider.get(), deviceInfoProvider.get(), defaultStreamConverterProvider.get(), virtualStreamConverterProvider.get());
  }

  /**
   * The providers are stored in parameter order; the two converter providers have different types,
   * so swapping them would fail to compile rather than miswire.
   */
  public static AtvVodPlayerModule_StreamProviderFactory create(AtvVodPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DefaultStreamConverter> defaultStreamConverterProvider,
      Provider<VirtualStreamConverter> virtualStreamConverterProvider) {
    return new AtvVodPlayerModule_StreamProviderFactory(module, apiServiceProvider, deviceInfoProvider, defaultStreamConverterProvider, virtualStreamConverterProvider);
  }

  /**
   * A null result from the module throws NullPointerException with this message.
   */
  public static StreamProvider streamProvider(AtvVodPlayerModule instance,
      ObretroApiService apiService, DeviceInfo deviceInfo,
      DefaultStreamConverter streamConverter, VirtualStreamConverter virtualStreamConverter) {
    return Preconditions.checkNotNull(instance.streamProvider(apiService, deviceInfo, streamConverter, virtualStreamConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
