/*
 * Supplies a LanguageCodeConverter by taking a LanguageCodeMapper and a LanguageCodeNormalizer
 * from providers on every get(), then passing them to the module's languageCodeConverter method. A
 * component builds this factory through create. The static languageCodeConverter method performs
 * one construction directly from given instances.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageCodeMapper;
import net.obretro.model.player.converter.LanguageCodeNormalizer;

public final class PlayerConvertersModule_LanguageCodeConverterFactory implements Factory<LanguageCodeConverter> {
  private final PlayerConvertersModule module;

  /**
   * Neither provider is cached: each get() asks both again, so with the unscoped module method a
   * new mapper is made for every converter.
   */
  private final Provider<LanguageCodeMapper> languageCodeMapperProvider;

  private final Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider;

  public PlayerConvertersModule_LanguageCodeConverterFactory(PlayerConvertersModule module,
      Provider<LanguageCodeMapper> languageCodeMapperProvider,
      Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider) {
    this.module = module;
    this.languageCodeMapperProvider = languageCodeMapperProvider;
    this.languageCodeNormalizerProvider = languageCodeNormalizerProvider;
  }

  @Override 
  public LanguageCodeConverter get() {  
    return languageCodeConverter(module, languageCodeMapperProvider.get(), languageCodeNormalizerProvider.get());
  }

  public static PlayerConvertersModule_LanguageCodeConverterFactory create(PlayerConvertersModule module,
      Provider<LanguageCodeMapper> languageCodeMapperProvider,
      Provider<LanguageCodeNormalizer> languageCodeNormalizerProvider) {  
    return new PlayerConvertersModule_LanguageCodeConverterFactory(module, languageCodeMapperProvider, languageCodeNormalizerProvider);
  }

  /** Proxies {@link PlayerConvertersModule#languageCodeConverter} */
  public static LanguageCodeConverter languageCodeConverter(PlayerConvertersModule instance, LanguageCodeMapper mapper, LanguageCodeNormalizer normalizer) {  
    // A null from the module method throws NullPointerException carrying this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.languageCodeConverter(mapper, normalizer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
