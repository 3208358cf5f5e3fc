/*
 * Dagger Factory for the "default-gift-provider" binding. It holds the module and Providers for
 * the API service, user manager, device info and vendor. Each get() resolves all four and passes
 * them to GiftsListModule.defaultProvider, which builds an ApiGiftProvider. The static
 * defaultProvider proxy makes that call and throws if the module returns null.
 */
package net.obretro.catalogue.gifts.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public final class GiftsListModule_DefaultProviderFactory implements Factory<GiftsProvider> {
  private final GiftsListModule module;

  /**
   * Each of these four Providers is resolved on every get() call, not once at construction.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Vendor> vendorProvider;

  public GiftsListModule_DefaultProviderFactory(
      GiftsListModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public GiftsProvider get() {
    // The argument order must match the module method's parameters: api service, user manager,
    // device info, vendor.
    return defaultProvider(
        module,
        apiServiceProvider.get(),
        userManagerProvider.get(),
        deviceInfoProvider.get(),
        vendorProvider.get());
  }

  /**
   * Static construction path mirroring the constructor's parameters.
   */
  public static GiftsListModule_DefaultProviderFactory create(
      GiftsListModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider) {
    return new GiftsListModule_DefaultProviderFactory(
        module, apiServiceProvider, userManagerProvider, deviceInfoProvider, vendorProvider);
  }

  /** Proxies {@link GiftsListModule#defaultProvider(ObretroApiService, UserManager, DeviceInfo, Vendor)}. */
  public static GiftsProvider defaultProvider(
      GiftsListModule instance,
      ObretroApiService apiService,
      UserManager userManager,
      DeviceInfo deviceInfo,
      Vendor vendor) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.defaultProvider(apiService, userManager, deviceInfo, vendor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
