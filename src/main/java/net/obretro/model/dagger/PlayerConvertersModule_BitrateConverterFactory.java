/*
 * Supplies BitrateConverter, which has no dependencies. get() simply delegates to the module's
 * bitrateConverter method through the static proxy, and that proxy throws NullPointerException if
 * the module returns null.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.model.player.converter.BitrateConverter;

public final class PlayerConvertersModule_BitrateConverterFactory implements Factory<BitrateConverter> {
  private final PlayerConvertersModule module;

  public PlayerConvertersModule_BitrateConverterFactory(PlayerConvertersModule module) {
    this.module = module;
  }

  @Override 
  public BitrateConverter get() {  
    // No instance is cached, so each call yields whatever the module builds; with the module
    // shown, that is a new converter every time.
    return bitrateConverter(module);
  }

  public static PlayerConvertersModule_BitrateConverterFactory create(PlayerConvertersModule module) {  
    return new PlayerConvertersModule_BitrateConverterFactory(module);
  }

  /** Proxies {@link PlayerConvertersModule#bitrateConverter} */
  public static BitrateConverter bitrateConverter(PlayerConvertersModule instance) {  
    return Preconditions.checkNotNull(instance.bitrateConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
