/*
 * Builds the WSS player state watcher factory via
 * PlayerTrackingModule.wssPlayerStateWatcherFactory, from a WssTrackingInfoProvider and a
 * WssTracker.Factory taken from providers. Its inputs have the types produced by the
 * watchStatInfoProvider and wssTrackerFactory bindings. Its output is one of the four factories
 * the combined player state watcher factory takes.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.watcher.WssPlayerStateWatcher;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackingInfoProvider;

public final class PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory
    implements Factory<WssPlayerStateWatcher.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<WssTrackingInfoProvider> infoProvider;

  private final Provider<WssTracker.Factory> trackerFactoryProvider;

  public PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory(
      PlayerTrackingModule module,
      Provider<WssTrackingInfoProvider> infoProvider,
      Provider<WssTracker.Factory> trackerFactoryProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public WssPlayerStateWatcher.Factory get() {
    // The info provider is resolved before the tracker factory; if either provider throws, the
    // module method is never reached.
    return wssPlayerStateWatcherFactory(module, infoProvider.get(), trackerFactoryProvider.get());
  }

  public static PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory create(
      PlayerTrackingModule module,
      Provider<WssTrackingInfoProvider> infoProvider,
      Provider<WssTracker.Factory> trackerFactoryProvider) {
    return new PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory(
        module, infoProvider, trackerFactoryProvider);
  }

  public static WssPlayerStateWatcher.Factory wssPlayerStateWatcherFactory(
      PlayerTrackingModule module,
      WssTrackingInfoProvider infoProvider,
      WssTracker.Factory trackerFactory) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.wssPlayerStateWatcherFactory(infoProvider, trackerFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
