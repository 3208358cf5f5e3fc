/*
 * Adapts PlayerTrackingModule.bufferingPlayerStateWatcherFactory to Dagger's Factory interface.
 * get resolves a BufferingTracker.Factory, which the module's bufferingTrackerFactory method
 * binds. It hands that factory to the static helper, which calls the module and rejects a null
 * return.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.kibana.BufferingTracker;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;

public final class PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory implements Factory<BufferingPlayerStateWatcher.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<BufferingTracker.Factory> bufferingTrackerFactoryProvider;

  public PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory(PlayerTrackingModule module,
      Provider<BufferingTracker.Factory> bufferingTrackerFactoryProvider) {
    this.module = module;
    this.bufferingTrackerFactoryProvider = bufferingTrackerFactoryProvider;
  }

  @Override
  public BufferingPlayerStateWatcher.Factory get() {
    // Returns a new watcher factory on every call, because nothing is cached here.
    return bufferingPlayerStateWatcherFactory(module, bufferingTrackerFactoryProvider.get());
  }

  public static PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory create(
      PlayerTrackingModule module,
      Provider<BufferingTracker.Factory> bufferingTrackerFactoryProvider) {
    return new PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory(module, bufferingTrackerFactoryProvider);
  }

  public static BufferingPlayerStateWatcher.Factory bufferingPlayerStateWatcherFactory(
      PlayerTrackingModule module, BufferingTracker.Factory bufferingTrackerFactory) {
    // A null result triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.bufferingPlayerStateWatcherFactory(bufferingTrackerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
