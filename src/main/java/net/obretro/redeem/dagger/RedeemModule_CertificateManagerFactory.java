/*
 * Supplies RedeemManager instances to Dagger. Each get() resolves the API service and the device
 * info from their providers and passes them to RedeemModule.certificateManager, which wraps them
 * in a new RedeemManager.
 */
package net.obretro.redeem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.redeem.RedeemManager;
import net.obretro.vendor.DeviceInfo;

public final class RedeemModule_CertificateManagerFactory implements Factory<RedeemManager> {
  private final RedeemModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public RedeemModule_CertificateManagerFactory(RedeemModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public RedeemManager get() {
    // Each call builds a new RedeemManager, and nothing is kept between calls.
    return certificateManager(module, apiServiceProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and both providers.
   */
  public static RedeemModule_CertificateManagerFactory create(RedeemModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new RedeemModule_CertificateManagerFactory(module, apiServiceProvider, deviceInfoProvider);
  }

  public static RedeemManager certificateManager(RedeemModule instance,
      ObretroApiService apiService, DeviceInfo deviceInfo) {
    // If the module method returns null, this fails with a NullPointerException instead of letting
    // the null reach the graph.
    return Preconditions.checkNotNull(instance.certificateManager(apiService, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
