/*
 * Supplies a SubtitleConverter by taking a language code converter and a language tag converter
 * from its providers on every get(), then calling the module's subtitleConverter method with them.
 * The audio track factory takes the same two dependency types, so changes to either language
 * binding reach both. create builds the factory for a component. The static subtitleConverter
 * method serves callers that already have both converters.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageTagConverter;
import net.obretro.model.player.converter.SubtitleConverter;

public final class PlayerConvertersModule_SubtitleConverterFactory implements Factory<SubtitleConverter> {
  private final PlayerConvertersModule module;

  /**
   * Both providers are read on every get(); nothing is cached here.
   */
  private final Provider<LanguageCodeConverter> languageCodeConverterProvider;

  private final Provider<LanguageTagConverter> languageTagConverterProvider;

  public PlayerConvertersModule_SubtitleConverterFactory(PlayerConvertersModule module,
      Provider<LanguageCodeConverter> languageCodeConverterProvider,
      Provider<LanguageTagConverter> languageTagConverterProvider) {
    this.module = module;
    this.languageCodeConverterProvider = languageCodeConverterProvider;
    this.languageTagConverterProvider = languageTagConverterProvider;
  }

  @Override 
  public SubtitleConverter get() {  
    return subtitleConverter(module, languageCodeConverterProvider.get(), languageTagConverterProvider.get());
  }

  public static PlayerConvertersModule_SubtitleConverterFactory create(PlayerConvertersModule module,
      Provider<LanguageCodeConverter> languageCodeConverterProvider,
      Provider<LanguageTagConverter> languageTagConverterProvider) {  
    return new PlayerConvertersModule_SubtitleConverterFactory(module, languageCodeConverterProvider, languageTagConverterProvider);
  }

  /** Proxies {@link PlayerConvertersModule#subtitleConverter} */
  public static SubtitleConverter subtitleConverter(PlayerConvertersModule instance, LanguageCodeConverter languageCodeConverter, LanguageTagConverter languageTagConverter) {  
    // A null from the module method throws NullPointerException with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.subtitleConverter(languageCodeConverter, languageTagConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
