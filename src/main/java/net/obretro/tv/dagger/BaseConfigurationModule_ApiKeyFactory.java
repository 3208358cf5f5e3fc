/*
 * Produces ApiKey by calling BaseConfigurationModule.apiKey with a DeviceInfo, a DRM flag and a
 * Vendor, each pulled from its own provider at the moment get runs. The three providers are read
 * in a fixed order: device info first, then the DRM flag, then the vendor. Any side effects in
 * those providers happen in that sequence. A null key fails with a NullPointerException.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.ApiKey;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public final class BaseConfigurationModule_ApiKeyFactory implements Factory<ApiKey> {

	private final BaseConfigurationModule module;

	private final Provider<DeviceInfo> deviceInfoProvider;

	private final Provider<Boolean> isDrmEnabledProvider;

	private final Provider<Vendor> vendorProvider;

	public BaseConfigurationModule_ApiKeyFactory(BaseConfigurationModule module,
	                                             Provider<DeviceInfo> deviceInfoProvider,
	                                             Provider<Boolean> isDrmEnabledProvider,
	                                             Provider<Vendor> vendorProvider) {
		// Asserts are checked only with assertions enabled; otherwise a null provider first shows
		// up when get runs.
		assert module != null;
		this.module = module;
		assert deviceInfoProvider != null;
		this.deviceInfoProvider = deviceInfoProvider;
		assert isDrmEnabledProvider != null;
		this.isDrmEnabledProvider = isDrmEnabledProvider;
		assert vendorProvider != null;
		this.vendorProvider = vendorProvider;
	}

	@Override
	public ApiKey get() {
		// Nothing is cached, so each get queries all three providers again and calls the module
		// afresh.
		return Preconditions.checkNotNull(
				module.apiKey(
						deviceInfoProvider.get(), isDrmEnabledProvider.get(), vendorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ApiKey> create(BaseConfigurationModule module,
	                                     Provider<DeviceInfo> deviceInfoProvider,
	                                     Provider<Boolean> isDrmEnabledProvider,
	                                     Provider<Vendor> vendorProvider) {
		return new BaseConfigurationModule_ApiKeyFactory(
				module, deviceInfoProvider, isDrmEnabledProvider, vendorProvider);
	}
}
