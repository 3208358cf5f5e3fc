/*
 * Produces the PlaybackSettingsConverter binding. get() resolves the Context from its provider and
 * passes it to the module, which builds the converter with a fixed true second argument, and the
 * static helper rejects a null result.
 */
package net.obretro.player.atv.vod.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.PlaybackSettingsConverter;

public final class AtvVodPlayerModule_PlaybackSettingsConverterFactory implements Factory<PlaybackSettingsConverter> {
  private final AtvVodPlayerModule module;

  /**
   * Resolved lazily in get(), so the Context is taken from whatever the provider supplies when the
   * converter is requested.
   */
  private final Provider<Context> contextProvider;

  public AtvVodPlayerModule_PlaybackSettingsConverterFactory(AtvVodPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaybackSettingsConverter get() {
    // Each call creates a new converter through the module.
    return playbackSettingsConverter(module, contextProvider.get());
  }

  public static AtvVodPlayerModule_PlaybackSettingsConverterFactory create(
      AtvVodPlayerModule module, Provider<Context> contextProvider) {
    return new AtvVodPlayerModule_PlaybackSettingsConverterFactory(module, contextProvider);
  }

  public static PlaybackSettingsConverter playbackSettingsConverter(AtvVodPlayerModule instance,
      Context context) {
    // Fails with NullPointerException and this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.playbackSettingsConverter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
