/*
 * Dagger factory that supplies VastLoadingEventTracker.Factory by resolving an EventTracker and
 * passing it to PlayerAdvertModule.vastLoadingEventTrackerFactory, and it rejects a null result
 * with a NullPointerException carrying the fixed message.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.event.EventTracker;
import net.obretro.player.advert.VastLoadingEventTracker;

public final class PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory implements Factory<VastLoadingEventTracker.Factory> {

	private final PlayerAdvertModule module;
	private final Provider<EventTracker> eventTrackerProvider;

	public PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory(PlayerAdvertModule module,
																	Provider<EventTracker> eventTrackerProvider) {
		this.module = module;
		this.eventTrackerProvider = eventTrackerProvider;
	}

	@Override
	public VastLoadingEventTracker.Factory get() {
		// The event tracker is resolved on every get() call; the provider given to create must
		// supply the "sequential-event-tracker" binding.
		return vastLoadingEventTrackerFactory(module, eventTrackerProvider.get());
	}

	public static PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory create(PlayerAdvertModule module,
																				  Provider<EventTracker> eventTrackerProvider) {
		return new PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory(module, eventTrackerProvider);
	}

	/**
	 * Performs the same null check for callers that already hold the tracker.
	 */
	public static VastLoadingEventTracker.Factory vastLoadingEventTrackerFactory(PlayerAdvertModule instance, EventTracker eventTracker) {
		return Preconditions.checkNotNull(instance.vastLoadingEventTrackerFactory(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
	}

}
