/*
 * Dagger factory that supplies AdvertPlaybackEventTracker.Factory from two dependencies: the
 * EventTracker and the Google Analytics tracker. get() resolves both and passes them to
 * PlayerAdvertModule.advertPlaybackEventTrackerFactory, and the static helper throws a
 * NullPointerException if that method returns null.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.api.event.EventTracker;
import net.obretro.player.advert.AdvertPlaybackEventTracker;

public final class PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory implements Factory<AdvertPlaybackEventTracker.Factory> {

	private final PlayerAdvertModule module;
	private final Provider<EventTracker> eventTrackerProvider;
	private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

	public PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory(PlayerAdvertModule module,
																	   Provider<EventTracker> eventTrackerProvider,
																	   Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
		this.module = module;
		this.eventTrackerProvider = eventTrackerProvider;
		this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
	}

	@Override
	public AdvertPlaybackEventTracker.Factory get() {
		// The event tracker is resolved before the analytics tracker; the argument order must
		// match the module method's parameter order.
		return advertPlaybackEventTrackerFactory(module, eventTrackerProvider.get(), googleAnalyticsTrackerProvider.get());
	}

	/**
	 * The eventTrackerProvider passed here is expected to be the one bound under
	 * "sequential-event-tracker", since that is the qualifier on the module parameter.
	 */
	public static PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory create(PlayerAdvertModule module,
																					 Provider<EventTracker> eventTrackerProvider,
																					 Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
		return new PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory(module, eventTrackerProvider, googleAnalyticsTrackerProvider);
	}

	/**
	 * Usable with already-resolved values, skipping the providers.
	 */
	public static AdvertPlaybackEventTracker.Factory advertPlaybackEventTrackerFactory(PlayerAdvertModule instance, EventTracker eventTracker, GoogleAnalyticsTracker googleAnalyticsTracker) {
		return Preconditions.checkNotNull(instance.advertPlaybackEventTrackerFactory(eventTracker, googleAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
	}
}
