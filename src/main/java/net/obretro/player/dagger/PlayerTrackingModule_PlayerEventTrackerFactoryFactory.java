/*
 * Supplies PlayerEventTracker.Factory through Dagger's Factory interface. get resolves an
 * ObretroEventTracker and hands it to the static helper. The helper calls the module method, which
 * returns a PlayerEventTrackerImpl.FactoryImpl, and throws if the module returns null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.player.event.PlayerEventTracker;

public final class PlayerTrackingModule_PlayerEventTrackerFactoryFactory implements Factory<PlayerEventTracker.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

  public PlayerTrackingModule_PlayerEventTrackerFactoryFactory(PlayerTrackingModule module,
      Provider<ObretroEventTracker> obretroEventTrackerProvider) {
    this.module = module;
    this.obretroEventTrackerProvider = obretroEventTrackerProvider;
  }

  @Override
  public PlayerEventTracker.Factory get() {
    // The tracker is looked up on each call, and this class keeps no instance between calls.
    return playerEventTrackerFactory(module, obretroEventTrackerProvider.get());
  }

  public static PlayerTrackingModule_PlayerEventTrackerFactoryFactory create(
      PlayerTrackingModule module, Provider<ObretroEventTracker> obretroEventTrackerProvider) {
    return new PlayerTrackingModule_PlayerEventTrackerFactoryFactory(module, obretroEventTrackerProvider);
  }

  public static PlayerEventTracker.Factory playerEventTrackerFactory(PlayerTrackingModule module,
      ObretroEventTracker obretroEventTracker) {
    // The module method is not @Nullable, so a null return is treated as an error and raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.playerEventTrackerFactory(obretroEventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
