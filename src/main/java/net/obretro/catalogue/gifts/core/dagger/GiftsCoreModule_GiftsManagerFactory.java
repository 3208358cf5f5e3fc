/*
 * Dagger Factory for the GiftsManager binding of GiftsCoreModule. get() pulls the API service,
 * device info, vendor and preferences from their providers and hands them, through the static
 * giftsManager helper, to the module method. That method builds the manager on its first call and
 * returns the cached one afterwards. The helper rejects a null result, so null never reaches an
 * injection site.
 */
package net.obretro.catalogue.gifts.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public final class GiftsCoreModule_GiftsManagerFactory implements Factory<GiftsManager> {
  private final GiftsCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Feeds the giftsPreferences argument of the module method.
   */
  private final Provider<GiftsPreferences> storageProvider;

  public GiftsCoreModule_GiftsManagerFactory(GiftsCoreModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider, Provider<GiftsPreferences> storageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.vendorProvider = vendorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GiftsManager get() {
    // All four providers are resolved on every call, even once the module has cached its manager,
    // because only the module method decides whether to use them.
    return giftsManager(module, apiServiceProvider.get(), deviceInfoProvider.get(), vendorProvider.get(), storageProvider.get());
  }

  public static GiftsCoreModule_GiftsManagerFactory create(GiftsCoreModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider, Provider<GiftsPreferences> storageProvider) {
    return new GiftsCoreModule_GiftsManagerFactory(module, apiServiceProvider, deviceInfoProvider, vendorProvider, storageProvider);
  }

  public static GiftsManager giftsManager(GiftsCoreModule instance, ObretroApiService apiService,
      DeviceInfo deviceInfo, Vendor vendor, GiftsPreferences giftsPreferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.giftsManager(apiService, deviceInfo, vendor, giftsPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
