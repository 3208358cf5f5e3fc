/*
 * Hands out PlayableMetadataConverter instances via the Factory interface. Each get() calls the
 * static helper, which invokes the module's no-argument method and refuses a null result with a
 * NullPointerException.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.PlayableMetadataConverter;

public final class PlayerCoreModule_PlayableMetadataConverterFactory implements Factory<PlayableMetadataConverter> {
  private final PlayerCoreModule module;

  public PlayerCoreModule_PlayableMetadataConverterFactory(PlayerCoreModule module) {
    this.module = module;
  }

  @Override
  public PlayableMetadataConverter get() {
    return playableMetadataConverter(module);
  }

  public static PlayerCoreModule_PlayableMetadataConverterFactory create(PlayerCoreModule module) {
    return new PlayerCoreModule_PlayableMetadataConverterFactory(module);
  }

  /**
   * Static helper so the converter can be obtained from a module instance directly, with the same
   * null check as get().
   */
  public static PlayableMetadataConverter playableMetadataConverter(PlayerCoreModule instance) {
    return Preconditions.checkNotNull(instance.playableMetadataConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
