/*
 * Dagger factory that builds the shared VastUrlProcessor by resolving five dependencies from
 * providers and passing them to PlayerAdvertSharedModule.vastUrlProcessor. The order goes
 * advertising ID provider, device info, Weborama data manager, LPD ID data manager, then Eid3
 * provider, which matches the module method's parameters. A null result raises a
 * NullPointerException with the fixed message.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.advert.weborama.WeboramaDataManager;
import net.obretro.player.advert.VastUrlProcessor;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.DeviceInfo;

public final class PlayerAdvertSharedModule_VastUrlProcessorFactory implements Factory<VastUrlProcessor> {

	private final PlayerAdvertSharedModule module;
	/**
	 * Holds a Provider wrapping an AdvertisingIdProvider, so the value must be taken with get()
	 * before it is passed on.
	 */
	private final Provider<AdvertisingIdProvider> advertisingIdProvider;
	private final Provider<DeviceInfo> deviceInfoProvider;
	private final Provider<WeboramaDataManager> weboramaDataManagerProvider;
	private final Provider<LpdIdDataManager> lpdIdDataManagerProvider;
	/**
	 * Like advertisingIdProvider, this field is the Provider, not the Eid3Provider itself.
	 */
	private final Provider<Eid3Provider> eid3Provider;

	public PlayerAdvertSharedModule_VastUrlProcessorFactory(PlayerAdvertSharedModule module,
															Provider<AdvertisingIdProvider> advertisingIdProvider,
															Provider<DeviceInfo> deviceInfoProvider,
															Provider<WeboramaDataManager> weboramaDataManagerProvider,
															Provider<LpdIdDataManager> lpdIdDataManagerProvider,
															Provider<Eid3Provider> eid3Provider) {
		this.module = module;
		this.advertisingIdProvider = advertisingIdProvider;
		this.deviceInfoProvider = deviceInfoProvider;
		this.weboramaDataManagerProvider = weboramaDataManagerProvider;
		this.lpdIdDataManagerProvider = lpdIdDataManagerProvider;
		this.eid3Provider = eid3Provider;
	}

	@Override
	public VastUrlProcessor get() {
		// All five dependencies are resolved on every call, and every call builds the full matcher
		// chain again unless the component caches the result under the module's @Singleton scope.
		return vastUrlProcessor(module, advertisingIdProvider.get(), deviceInfoProvider.get(), weboramaDataManagerProvider.get(), lpdIdDataManagerProvider.get(), eid3Provider.get());
	}

	/**
	 * Stores the five providers without calling them, so nothing in the URL processor chain is
	 * built until get().
	 */
	public static PlayerAdvertSharedModule_VastUrlProcessorFactory create(PlayerAdvertSharedModule module,
																		  Provider<AdvertisingIdProvider> advertisingIdProvider,
																		  Provider<DeviceInfo> deviceInfoProvider,
																		  Provider<WeboramaDataManager> weboramaDataManagerProvider,
																		  Provider<LpdIdDataManager> lpdIdDataManagerProvider,
																		  Provider<Eid3Provider> eid3Provider) {
		return new PlayerAdvertSharedModule_VastUrlProcessorFactory(module, advertisingIdProvider, deviceInfoProvider, weboramaDataManagerProvider, lpdIdDataManagerProvider, eid3Provider);
	}

	/**
	 * Lets callers with already-resolved values build the processor without Provider lookups,
	 * keeping the same null check.
	 */
	public static VastUrlProcessor vastUrlProcessor(PlayerAdvertSharedModule instance,
													AdvertisingIdProvider advertisingIdProvider,
													DeviceInfo deviceInfo,
													WeboramaDataManager weboramaDataManager,
													LpdIdDataManager lpdIdDataManager,
													Eid3Provider eid3Provider) {
		return Preconditions.checkNotNull(instance.vastUrlProcessor(advertisingIdProvider, deviceInfo, weboramaDataManager, lpdIdDataManager, eid3Provider), "Cannot return null from a non-@Nullable @Provides method");
	}

}
