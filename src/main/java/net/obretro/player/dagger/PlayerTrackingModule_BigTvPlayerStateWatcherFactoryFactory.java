/*
 * Supplies BigTvPlayerStateWatcher.Factory through Dagger's Factory interface. On each get it
 * resolves a BigTvTrackingInfoProvider and an EventTracker from its providers. It passes both to
 * the static helper, which calls the module method and throws if the result is null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.event.EventTracker;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;

public final class PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory implements Factory<BigTvPlayerStateWatcher.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<BigTvTrackingInfoProvider> infoProvider;

  /**
   * Must be the provider for the EventTracker qualified as default-event-tracker, as the module
   * method requires; the field's type does not show that qualifier.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory(PlayerTrackingModule module,
      Provider<BigTvTrackingInfoProvider> infoProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BigTvPlayerStateWatcher.Factory get() {
    // The info provider is resolved before the event tracker, and both are fetched anew on each
    // call.
    return bigTvPlayerStateWatcherFactory(module, infoProvider.get(), eventTrackerProvider.get());
  }

  public static PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory create(
      PlayerTrackingModule module, Provider<BigTvTrackingInfoProvider> infoProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory(module, infoProvider, eventTrackerProvider);
  }

  public static BigTvPlayerStateWatcher.Factory bigTvPlayerStateWatcherFactory(
      PlayerTrackingModule module, BigTvTrackingInfoProvider infoProvider,
      EventTracker eventTracker) {
    return Preconditions.checkNotNull(module.bigTvPlayerStateWatcherFactory(infoProvider, eventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
