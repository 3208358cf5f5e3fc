/*
 * Supplies LanguageCodeMapper instances from the module's languageCodeMapper method, with no
 * dependencies of its own. A null result throws NullPointerException.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.model.player.converter.LanguageCodeMapper;

public final class PlayerConvertersModule_LanguageCodeMapperFactory implements Factory<LanguageCodeMapper> {
  private final PlayerConvertersModule module;

  public PlayerConvertersModule_LanguageCodeMapperFactory(PlayerConvertersModule module) {
    // The factory keeps the module so that every get() calls back into the same module instance.
    this.module = module;
  }

  @Override 
  public LanguageCodeMapper get() {  
    // Nothing is stored between calls, so each get() builds a separate mapper through the module.
    return languageCodeMapper(module);
  }

  public static PlayerConvertersModule_LanguageCodeMapperFactory create(PlayerConvertersModule module) {  
    return new PlayerConvertersModule_LanguageCodeMapperFactory(module);
  }

  /** Proxies {@link PlayerConvertersModule#languageCodeMapper} */
  public static LanguageCodeMapper languageCodeMapper(PlayerConvertersModule instance) {  
    return Preconditions.checkNotNull(instance.languageCodeMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
