/*
 * Factory for the DAO binding: get() pulls the database from its provider and passes it to the
 * module's playbackPositionDao method. A null result is rejected. The static create and
 * playbackPositionDao methods let callers build the factory, or call the binding directly without
 * a factory instance.
 */
package net.obretro.player.position.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.position.room.PlaybackPositionDao;
import net.obretro.player.position.room.PlaybackPositionDatabase;

public final class PlaybackPositionsModule_PlaybackPositionDaoFactory implements Factory<PlaybackPositionDao> {
  private final PlaybackPositionsModule module;

  private final Provider<PlaybackPositionDatabase> databaseProvider;

  public PlaybackPositionsModule_PlaybackPositionDaoFactory(PlaybackPositionsModule module,
      Provider<PlaybackPositionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlaybackPositionDao get() {
    // Resolves the database again on each call; whether that yields one shared instance depends on
    // the provider passed in.
    return playbackPositionDao(module, databaseProvider.get());
  }

  public static PlaybackPositionsModule_PlaybackPositionDaoFactory create(
      PlaybackPositionsModule module, Provider<PlaybackPositionDatabase> databaseProvider) {
    return new PlaybackPositionsModule_PlaybackPositionDaoFactory(module, databaseProvider);
  }

  public static PlaybackPositionDao playbackPositionDao(PlaybackPositionsModule instance,
      PlaybackPositionDatabase database) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.playbackPositionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
