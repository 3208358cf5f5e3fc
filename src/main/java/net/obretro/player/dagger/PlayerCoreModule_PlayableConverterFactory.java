/*
 * Provides PlayableConverter through the Factory interface using only the module, since the
 * converter takes no constructor arguments. The static helper adds a null check on the module's
 * result.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.PlayableConverter;

public final class PlayerCoreModule_PlayableConverterFactory implements Factory<PlayableConverter> {
  private final PlayerCoreModule module;

  public PlayerCoreModule_PlayableConverterFactory(PlayerCoreModule module) {
    this.module = module;
  }

  @Override
  public PlayableConverter get() {
    return playableConverter(module);
  }

  public static PlayerCoreModule_PlayableConverterFactory create(PlayerCoreModule module) {
    return new PlayerCoreModule_PlayableConverterFactory(module);
  }

  /**
   * Throws a NullPointerException with the shown message if the module method ever returns null.
   */
  public static PlayableConverter playableConverter(PlayerCoreModule instance) {
    return Preconditions.checkNotNull(instance.playableConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
