/*
 * Delivers PlayerCoreModule.mediaButtonsHandler through the Factory interface. The handler has no
 * dependencies, so only the module is stored. get() goes through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.utils.MediaButtonsHandler;

public final class PlayerCoreModule_MediaButtonsHandlerFactory implements Factory<MediaButtonsHandler> {
  private final PlayerCoreModule module;

  public PlayerCoreModule_MediaButtonsHandlerFactory(PlayerCoreModule module) {
    this.module = module;
  }

  @Override
  public MediaButtonsHandler get() {
    return mediaButtonsHandler(module);
  }

  public static PlayerCoreModule_MediaButtonsHandlerFactory create(PlayerCoreModule module) {
    return new PlayerCoreModule_MediaButtonsHandlerFactory(module);
  }

  /**
   * Static helper shared by get() and direct callers. It performs the null check once for both.
   */
  public static MediaButtonsHandler mediaButtonsHandler(PlayerCoreModule instance) {
    return Preconditions.checkNotNull(instance.mediaButtonsHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
