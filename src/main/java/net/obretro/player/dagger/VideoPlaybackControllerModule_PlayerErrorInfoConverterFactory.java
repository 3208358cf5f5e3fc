/*
 * Supplies PlayerErrorInfoConverter by resolving a Context and passing it to
 * VideoPlaybackControllerModule.playerErrorInfoConverter, which constructs a converter from it.
 * Each get call re-resolves the Context and calls the module again, and the static method serves
 * callers that already have a Context.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayerErrorInfoConverter;

public final class VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory
    implements Factory<PlayerErrorInfoConverter> {
  private final VideoPlaybackControllerModule module;

  private final Provider<Context> contextProvider;

  public VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory(
      VideoPlaybackControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerErrorInfoConverter get() {
    // The Context is read from its provider on every call; nothing is cached here.
    return playerErrorInfoConverter(module, contextProvider.get());
  }

  public static VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory create(
      VideoPlaybackControllerModule module, Provider<Context> contextProvider) {
    return new VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory(
        module, contextProvider);
  }

  public static PlayerErrorInfoConverter playerErrorInfoConverter(
      VideoPlaybackControllerModule module, Context context) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.playerErrorInfoConverter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
