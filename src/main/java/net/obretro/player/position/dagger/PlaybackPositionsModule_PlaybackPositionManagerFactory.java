/*
 * Factory for the PlaybackPositionManager binding: get() resolves the DAO from the injected
 * provider and passes it to the module, which wraps it in PlaybackPositionManagerImpl. Static
 * create builds the factory. Static playbackPositionManager calls the module method directly and
 * rejects a null result.
 */
package net.obretro.player.position.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.player.position.room.PlaybackPositionDao;

public final class PlaybackPositionsModule_PlaybackPositionManagerFactory implements Factory<PlaybackPositionManager> {
  private final PlaybackPositionsModule module;

  /**
   * Supplies the DAO; the field is named after the module method's parameter.
   */
  private final Provider<PlaybackPositionDao> playbackTimeDaoProvider;

  public PlaybackPositionsModule_PlaybackPositionManagerFactory(PlaybackPositionsModule module,
      Provider<PlaybackPositionDao> playbackTimeDaoProvider) {
    this.module = module;
    this.playbackTimeDaoProvider = playbackTimeDaoProvider;
  }

  @Override
  public PlaybackPositionManager get() {
    return playbackPositionManager(module, playbackTimeDaoProvider.get());
  }

  public static PlaybackPositionsModule_PlaybackPositionManagerFactory create(
      PlaybackPositionsModule module, Provider<PlaybackPositionDao> playbackTimeDaoProvider) {
    return new PlaybackPositionsModule_PlaybackPositionManagerFactory(module, playbackTimeDaoProvider);
  }

  public static PlaybackPositionManager playbackPositionManager(PlaybackPositionsModule instance,
      PlaybackPositionDao playbackTimeDao) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.playbackPositionManager(playbackTimeDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
