/*
 * Supplies a LanguageTagConverter by fetching a LanguageCodeNormalizer from its provider on each
 * get() and passing it to the module's languageTagConverter method. The static proxy does the same
 * for a caller that already holds a normalizer, and it rejects a null result with
 * NullPointerException.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.LanguageCodeNormalizer;
import net.obretro.model.player.converter.LanguageTagConverter;

public final class PlayerConvertersModule_LanguageTagConverterFactory implements Factory<LanguageTagConverter> {
  private final PlayerConvertersModule module;

  /**
   * PlayerConvertersModule does not declare the normalizer binding, so this provider is wired from
   * another binding in the component.
   */
  private final Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider;

  public PlayerConvertersModule_LanguageTagConverterFactory(PlayerConvertersModule module,
      Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider) {
    this.module = module;
    this.languageCodeNormalizerProvider = languageCodeNormalizerProvider;
  }

  @Override 
  public LanguageTagConverter get() {  
    // A fresh normalizer request is made for every converter produced; nothing here holds a
    // normalizer between calls.
    return languageTagConverter(module, languageCodeNormalizerProvider.get());
  }

  public static PlayerConvertersModule_LanguageTagConverterFactory create(PlayerConvertersModule module,
      Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider) {  
    return new PlayerConvertersModule_LanguageTagConverterFactory(module, languageCodeNormalizerProvider);
  }

  /** Proxies {@link PlayerConvertersModule#languageTagConverter} */
  public static LanguageTagConverter languageTagConverter(PlayerConvertersModule instance, LanguageCodeNormalizer normalizer) {  
    return Preconditions.checkNotNull(instance.languageTagConverter(normalizer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
