/*
 * Builds the combined PlayableHolder state watcher factory from four watcher factories: WSS,
 * big-TV, buffering and local history. It resolves each one from its provider and passes all four
 * to PlayerTrackingModule.playerStateWatcherFactory. The constructor and create only store
 * references, and nothing is resolved until get runs. Each get call resolves every provider and
 * calls the module again, and this class keeps no result of its own.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableHolder;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;
import net.obretro.player.watcher.PlayerStateWatcher;
import net.obretro.player.watcher.WssPlayerStateWatcher;

public final class PlayerTrackingModule_PlayerStateWatcherFactoryFactory
    implements Factory<PlayerStateWatcher.Factory<PlayableHolder>> {
  /**
   * Receiver for the module method; it is only dereferenced inside the static method, so a null
   * module surfaces as a NullPointerException on the first get.
   */
  private final PlayerTrackingModule module;

  private final Provider<WssPlayerStateWatcher.Factory> wssPlayerStateWatcherFactoryProvider;

  private final Provider<BigTvPlayerStateWatcher.Factory> bigTvPlayerStateWatcherFactoryProvider;

  private final Provider<BufferingPlayerStateWatcher.Factory>
      bufferingPlayerStateWatcherFactoryProvider;

  private final Provider<LocalHistoryPlayerStateWatcher.Factory>
      localHistoryWatcherFactoryProvider;

  public PlayerTrackingModule_PlayerStateWatcherFactoryFactory(
      PlayerTrackingModule module,
      Provider<WssPlayerStateWatcher.Factory> wssPlayerStateWatcherFactoryProvider,
      Provider<BigTvPlayerStateWatcher.Factory> bigTvPlayerStateWatcherFactoryProvider,
      Provider<BufferingPlayerStateWatcher.Factory> bufferingPlayerStateWatcherFactoryProvider,
      Provider<LocalHistoryPlayerStateWatcher.Factory> localHistoryWatcherFactoryProvider) {
    this.module = module;
    this.wssPlayerStateWatcherFactoryProvider = wssPlayerStateWatcherFactoryProvider;
    this.bigTvPlayerStateWatcherFactoryProvider = bigTvPlayerStateWatcherFactoryProvider;
    this.bufferingPlayerStateWatcherFactoryProvider = bufferingPlayerStateWatcherFactoryProvider;
    this.localHistoryWatcherFactoryProvider = localHistoryWatcherFactoryProvider;
  }

  /**
   * Java evaluates these arguments left to right, so the providers are asked in the order WSS,
   * big-TV, buffering, local history. If one throws, the later ones are never asked and the module
   * is not called.
   */
  @Override
  public PlayerStateWatcher.Factory<PlayableHolder> get() {
    return playerStateWatcherFactory(
        module,
        wssPlayerStateWatcherFactoryProvider.get(),
        bigTvPlayerStateWatcherFactoryProvider.get(),
        bufferingPlayerStateWatcherFactoryProvider.get(),
        localHistoryWatcherFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it checks nothing, so a
   * null provider only fails when get calls it.
   */
  public static PlayerTrackingModule_PlayerStateWatcherFactoryFactory create(
      PlayerTrackingModule module,
      Provider<WssPlayerStateWatcher.Factory> wssPlayerStateWatcherFactoryProvider,
      Provider<BigTvPlayerStateWatcher.Factory> bigTvPlayerStateWatcherFactoryProvider,
      Provider<BufferingPlayerStateWatcher.Factory> bufferingPlayerStateWatcherFactoryProvider,
      Provider<LocalHistoryPlayerStateWatcher.Factory> localHistoryWatcherFactoryProvider) {
    return new PlayerTrackingModule_PlayerStateWatcherFactoryFactory(
        module,
        wssPlayerStateWatcherFactoryProvider,
        bigTvPlayerStateWatcherFactoryProvider,
        bufferingPlayerStateWatcherFactoryProvider,
        localHistoryWatcherFactoryProvider);
  }

  /**
   * Shared path used by get, and usable directly by callers that already hold the four factories;
   * its arguments are not checked, only the module's result is.
   */
  public static PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory(
      PlayerTrackingModule module,
      WssPlayerStateWatcher.Factory wssFactory,
      BigTvPlayerStateWatcher.Factory bigTvFactory,
      BufferingPlayerStateWatcher.Factory bufferingFactory,
      LocalHistoryPlayerStateWatcher.Factory localHistoryFactory) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so a null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.playerStateWatcherFactory(
            wssFactory, bigTvFactory, bufferingFactory, localHistoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
