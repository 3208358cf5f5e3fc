/*
 * Factory for the database binding: get() obtains a Context from its provider and hands it to the
 * module's playbackPositionDatabase method. A null return is rejected with NullPointerException,
 * because the binding is not marked nullable.
 */
package net.obretro.player.position.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.position.room.PlaybackPositionDatabase;

public final class PlaybackPositionsModule_PlaybackPositionDatabaseFactory implements Factory<PlaybackPositionDatabase> {
  private final PlaybackPositionsModule module;

  private final Provider<Context> contextProvider;

  public PlaybackPositionsModule_PlaybackPositionDatabaseFactory(PlaybackPositionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaybackPositionDatabase get() {
    // Calling get() directly runs the module method again, which builds a new database each time;
    // a single shared instance must come from whatever wraps this factory.
    return playbackPositionDatabase(module, contextProvider.get());
  }

  public static PlaybackPositionsModule_PlaybackPositionDatabaseFactory create(
      PlaybackPositionsModule module, Provider<Context> contextProvider) {
    return new PlaybackPositionsModule_PlaybackPositionDatabaseFactory(module, contextProvider);
  }

  public static PlaybackPositionDatabase playbackPositionDatabase(PlaybackPositionsModule instance,
      Context context) {
    // Static entry point that calls the module without a factory instance and still enforces the
    // non-null rule.
    return Preconditions.checkNotNull(instance.playbackPositionDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
