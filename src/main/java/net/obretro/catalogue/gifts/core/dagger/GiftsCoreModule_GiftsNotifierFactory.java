/*
 * Dagger Factory for the GiftsChangeNotifier binding of GiftsCoreModule. It resolves the same four
 * dependencies as the GiftsManager factory and calls giftsNotifier, which returns the module's
 * shared GiftsManager typed as the notifier. Given the same module instance, both factories yield
 * one object, so subscribers here see events from activateGift and postponeGift. A null result is
 * rejected by the static helper.
 */
package net.obretro.catalogue.gifts.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public final class GiftsCoreModule_GiftsNotifierFactory implements Factory<GiftsChangeNotifier> {
  private final GiftsCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Feeds the giftsPreferences argument of the module method.
   */
  private final Provider<GiftsPreferences> storageProvider;

  public GiftsCoreModule_GiftsNotifierFactory(GiftsCoreModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider, Provider<GiftsPreferences> storageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.vendorProvider = vendorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GiftsChangeNotifier get() {
    // Dependencies are fetched on every call. If the manager was already created through either
    // binding, the objects fetched here are ignored by the module.
    return giftsNotifier(module, apiServiceProvider.get(), deviceInfoProvider.get(), vendorProvider.get(), storageProvider.get());
  }

  public static GiftsCoreModule_GiftsNotifierFactory create(GiftsCoreModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Vendor> vendorProvider, Provider<GiftsPreferences> storageProvider) {
    return new GiftsCoreModule_GiftsNotifierFactory(module, apiServiceProvider, deviceInfoProvider, vendorProvider, storageProvider);
  }

  public static GiftsChangeNotifier giftsNotifier(GiftsCoreModule instance,
      ObretroApiService apiService, DeviceInfo deviceInfo, Vendor vendor,
      GiftsPreferences giftsPreferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.giftsNotifier(apiService, deviceInfo, vendor, giftsPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
