/*
 * Dagger factory for LanguageCodeNormalizer that calls languageCodeNormalizer on the held
 * PlayerGlobalScopeModule. Since that method returns a method reference, each get() passes through
 * the module call and the null check.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.model.player.converter.LanguageCodeNormalizer;

public final class PlayerGlobalScopeModule_LanguageCodeNormalizerFactory implements Factory<LanguageCodeNormalizer> {
  private final PlayerGlobalScopeModule module;

  public PlayerGlobalScopeModule_LanguageCodeNormalizerFactory(PlayerGlobalScopeModule module) {
    this.module = module;
  }

  @Override
  public LanguageCodeNormalizer get() {
    return languageCodeNormalizer(module);
  }

  public static PlayerGlobalScopeModule_LanguageCodeNormalizerFactory create(
      PlayerGlobalScopeModule module) {
    return new PlayerGlobalScopeModule_LanguageCodeNormalizerFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the quoted message, so consumers never
   * receive null.
   */
  public static LanguageCodeNormalizer languageCodeNormalizer(PlayerGlobalScopeModule instance) {
    return Preconditions.checkNotNull(instance.languageCodeNormalizer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
