/*
 * Produces the InteractiveTokenProvider by resolving ObretroApiService, DeviceTrackingInfoManager
 * and DeviceInfo and passing them to InteractiveApiModule.interactiveTokenProvider. Its output
 * feeds InteractiveApiModule_InteractiveTokenManagerFactory, which pairs it with
 * InteractiveTokenStorage. The static interactiveTokenProvider method holds the module call and
 * the null check, so a component can skip the factory object when it already has the three values.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.interactive.InteractiveTokenProvider;
import net.obretro.vendor.DeviceInfo;

/**
 * Dagger factory for InteractiveTokenProvider. It depends on ObretroApiService, so resolving it may
 * build the whole HTTP stack when the service is unscoped. If that stack depends back on this
 * provider, a cycle results, which Dagger rejects unless a Provider or Lazy breaks it.
 */
public final class InteractiveApiModule_InteractiveTokenProviderFactory
        implements Factory<InteractiveTokenProvider> {
  private final InteractiveApiModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider;

  /**
   * DeviceInfo is also consumed by the headers interceptor factory, and the two receive one shared
   * instance only if that binding is scoped.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public InteractiveApiModule_InteractiveTokenProviderFactory(
      InteractiveApiModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceTrackingInfoManagerProvider = deviceTrackingInfoManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public InteractiveTokenProvider get() {
    // The API service is resolved first, so any failure while building the HTTP stack surfaces
    // here before device tracking info or DeviceInfo are touched.
    return interactiveTokenProvider(
        module,
        apiServiceProvider.get(), 
        deviceTrackingInfoManagerProvider.get(), 
        deviceInfoProvider.get());
  }

  public static InteractiveApiModule_InteractiveTokenProviderFactory create(
      InteractiveApiModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceTrackingInfoManager> deviceTrackingInfoManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new InteractiveApiModule_InteractiveTokenProviderFactory(module, apiServiceProvider, deviceTrackingInfoManagerProvider, deviceInfoProvider);
  }

  public static InteractiveTokenProvider interactiveTokenProvider(
      InteractiveApiModule module,
      ObretroApiService apiService,
      DeviceTrackingInfoManager deviceTrackingInfoManager,
      DeviceInfo deviceInfo) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.interactiveTokenProvider(apiService, deviceTrackingInfoManager, deviceInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
