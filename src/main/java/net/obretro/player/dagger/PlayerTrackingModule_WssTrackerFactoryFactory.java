/*
 * Supplies WssTracker.Factory by resolving a WssEventTracker and handing it to
 * PlayerTrackingModule.wssTrackerFactory, failing fast if the module returns null. The input is
 * the type the wssEventTracker binding produces, and the output is the type the WSS player state
 * watcher factory consumes.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.wss.WssEventTracker;
import net.obretro.player.wss.WssTracker;

public final class PlayerTrackingModule_WssTrackerFactoryFactory
    implements Factory<WssTracker.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<WssEventTracker> eventTrackerProvider;

  public PlayerTrackingModule_WssTrackerFactoryFactory(
      PlayerTrackingModule module, Provider<WssEventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public WssTracker.Factory get() {
    // Each call re-reads the event tracker provider and calls the module again; no result is kept
    // here.
    return wssTrackerFactory(module, eventTrackerProvider.get());
  }

  public static PlayerTrackingModule_WssTrackerFactoryFactory create(
      PlayerTrackingModule module, Provider<WssEventTracker> eventTrackerProvider) {
    return new PlayerTrackingModule_WssTrackerFactoryFactory(module, eventTrackerProvider);
  }

  public static WssTracker.Factory wssTrackerFactory(
      PlayerTrackingModule module, WssEventTracker eventTracker) {
    return Preconditions.checkNotNull(
        module.wssTrackerFactory(eventTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
