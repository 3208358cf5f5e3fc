/*
 * Exposes PlayerTrackingModule.localHistoryWatcherFactory through Dagger's Factory interface. Each
 * get resolves a PlaybackPositionManager and passes it, with the module, to the static helper. The
 * helper invokes the module method and throws a NullPointerException if it yields null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;

public final class PlayerTrackingModule_LocalHistoryWatcherFactoryFactory implements Factory<LocalHistoryPlayerStateWatcher.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<PlaybackPositionManager> playbackPositionManagerProvider;

  public PlayerTrackingModule_LocalHistoryWatcherFactoryFactory(PlayerTrackingModule module,
      Provider<PlaybackPositionManager> playbackPositionManagerProvider) {
    this.module = module;
    this.playbackPositionManagerProvider = playbackPositionManagerProvider;
  }

  @Override
  public LocalHistoryPlayerStateWatcher.Factory get() {
    // Nothing is cached, so every call builds a new LocalHistoryPlayerStateWatcher.Factory.
    return localHistoryWatcherFactory(module, playbackPositionManagerProvider.get());
  }

  public static PlayerTrackingModule_LocalHistoryWatcherFactoryFactory create(
      PlayerTrackingModule module,
      Provider<PlaybackPositionManager> playbackPositionManagerProvider) {
    return new PlayerTrackingModule_LocalHistoryWatcherFactoryFactory(module, playbackPositionManagerProvider);
  }

  public static LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory(
      PlayerTrackingModule module, PlaybackPositionManager playbackPositionManager) {
    // Because the helper is static, a caller that already holds a PlaybackPositionManager can use
    // it without creating this factory.
    return Preconditions.checkNotNull(module.localHistoryWatcherFactory(playbackPositionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
