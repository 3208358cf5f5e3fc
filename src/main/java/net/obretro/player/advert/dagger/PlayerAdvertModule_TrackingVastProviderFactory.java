/*
 * Dagger factory that builds a TrackingVastProvider from three upstream bindings: the VastProvider
 * and the loading-tracker factories for adverts and for VAST. get() resolves each provider in that
 * order and passes the results to PlayerAdvertModule.trackingVastProvider. The static helper turns
 * a null result into a NullPointerException with the fixed message, since the module method is not
 * marked @Nullable.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.advert.AdvertLoadingEventTracker;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.VastLoadingEventTracker;
import net.obretro.player.advert.VastProvider;

public final class PlayerAdvertModule_TrackingVastProviderFactory implements Factory<TrackingVastProvider> {

	private final PlayerAdvertModule module;
	/**
	 * Despite lacking a Provider suffix, this field holds a Provider, and get() must call it to
	 * obtain the VastProvider.
	 */
	private final Provider<VastProvider> vastProvider;
	private final Provider<AdvertLoadingEventTracker.Factory> advertEventTrackerFactoryProvider;
	private final Provider<VastLoadingEventTracker.Factory> vastEventTrackerFactoryProvider;

	public PlayerAdvertModule_TrackingVastProviderFactory(PlayerAdvertModule module,
														  Provider<VastProvider> vastProvider,
														  Provider<AdvertLoadingEventTracker.Factory> advertEventTrackerFactoryProvider,
														  Provider<VastLoadingEventTracker.Factory> vastEventTrackerFactoryProvider) {
		this.module = module;
		this.vastProvider = vastProvider;
		this.advertEventTrackerFactoryProvider = advertEventTrackerFactoryProvider;
		this.vastEventTrackerFactoryProvider = vastEventTrackerFactoryProvider;
	}

	@Override
	public TrackingVastProvider get() {
		// Each get() call resolves all three dependencies again and builds a new
		// TrackingVastProviderImpl, because the module method is not scoped.
		return trackingVastProvider(module, vastProvider.get(), advertEventTrackerFactoryProvider.get(), vastEventTrackerFactoryProvider.get());
	}

	/**
	 * Stores the providers without calling them, so the VastProvider chain and the tracker
	 * factories are only built on the first get().
	 */
	public static PlayerAdvertModule_TrackingVastProviderFactory create(PlayerAdvertModule module,
																		Provider<VastProvider> vastProvider,
																		Provider<AdvertLoadingEventTracker.Factory> advertEventTrackerFactoryProvider,
																		Provider<VastLoadingEventTracker.Factory> vastEventTrackerFactoryProvider) {
		return new PlayerAdvertModule_TrackingVastProviderFactory(module, vastProvider, advertEventTrackerFactoryProvider, vastEventTrackerFactoryProvider);
	}

	/**
	 * Direct entry point for callers holding resolved values; the argument order matches the
	 * module method, so swapping the two tracker factories would not compile.
	 */
	public static TrackingVastProvider trackingVastProvider(PlayerAdvertModule instance, VastProvider vastProvider, AdvertLoadingEventTracker.Factory advertEventTrackerFactory, VastLoadingEventTracker.Factory vastEventTrackerFactory) {
		return Preconditions.checkNotNull(instance.trackingVastProvider(vastProvider, advertEventTrackerFactory, vastEventTrackerFactory), "Cannot return null from a non-@Nullable @Provides method");
	}
}
