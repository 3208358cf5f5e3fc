/*
 * Supplies SiblingConverter through the module's siblingConverter method, which needs no
 * dependencies. A null result is turned into a NullPointerException.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.model.player.converter.SiblingConverter;

public final class PlayerConvertersModule_SiblingConverterFactory implements Factory<SiblingConverter> {
  private final PlayerConvertersModule module;

  public PlayerConvertersModule_SiblingConverterFactory(PlayerConvertersModule module) {
    this.module = module;
  }

  @Override 
  public SiblingConverter get() {  
    // Each get() asks the module again, so with the module shown every caller gets its own
    // converter.
    return siblingConverter(module);
  }

  public static PlayerConvertersModule_SiblingConverterFactory create(PlayerConvertersModule module) {  
    // create is the entry point a component uses; it only wraps the module.
    return new PlayerConvertersModule_SiblingConverterFactory(module);
  }

  /** Proxies {@link PlayerConvertersModule#siblingConverter} */
  public static SiblingConverter siblingConverter(PlayerConvertersModule instance) {  
    return Preconditions.checkNotNull(instance.siblingConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
