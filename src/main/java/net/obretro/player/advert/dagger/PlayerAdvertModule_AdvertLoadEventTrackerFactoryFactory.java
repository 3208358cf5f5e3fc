/*
 * Dagger factory that supplies AdvertLoadingEventTracker.Factory by pulling the Google Analytics
 * tracker from its provider and handing it to PlayerAdvertModule.advertLoadEventTrackerFactory. A
 * null from the module method is turned into a NullPointerException with the fixed message.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.player.advert.AdvertLoadingEventTracker;

public final class PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory implements Factory<AdvertLoadingEventTracker.Factory> {

	private final PlayerAdvertModule module;
	private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

	public PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory(PlayerAdvertModule module,
																   Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
		this.module = module;
		this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
	}

	@Override
	public AdvertLoadingEventTracker.Factory get() {
		// The tracker provider is consulted on each get() call, and each call makes a fresh
		// FactoryImpl through the module.
		return advertLoadEventTrackerFactory(module, googleAnalyticsTrackerProvider.get());
	}

	public static PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory create(PlayerAdvertModule module,
																				 Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
		return new PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory(module, googleAnalyticsTrackerProvider);
	}

	/**
	 * Static entry point for callers that already hold the tracker; it performs the same null
	 * check as get().
	 */
	public static AdvertLoadingEventTracker.Factory advertLoadEventTrackerFactory(PlayerAdvertModule instance, GoogleAnalyticsTracker tracker) {
		return Preconditions.checkNotNull(instance.advertLoadEventTrackerFactory(tracker), "Cannot return null from a non-@Nullable @Provides method");
	}
}
