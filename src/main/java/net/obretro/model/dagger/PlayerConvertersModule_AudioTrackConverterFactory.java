/*
 * Produces an AudioTrackConverter on every get() by asking its two providers for a language code
 * converter and a language tag converter, then passing both to the module's audioTrackConverter
 * method. A component builds the factory through the static create method. The static
 * audioTrackConverter method can also be called directly with dependencies already in hand. Both
 * paths go through the same null check, so a module method that returns null fails with a
 * NullPointerException instead of leaking null into the graph.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageTagConverter;

public final class PlayerConvertersModule_AudioTrackConverterFactory implements Factory<AudioTrackConverter> {
  private final PlayerConvertersModule module;

  /**
   * This provider is read on every get() and nothing here caches its converter, so any sharing
   * depends on that provider's own scoping.
   */
  private final Provider<LanguageCodeConverter> languageCodeConverterProvider;

  private final Provider<LanguageTagConverter> languageTagConverterProvider;

  public PlayerConvertersModule_AudioTrackConverterFactory(PlayerConvertersModule module,
      Provider<LanguageCodeConverter> languageCodeConverterProvider,
      Provider<LanguageTagConverter> languageTagConverterProvider) {
    this.module = module;
    this.languageCodeConverterProvider = languageCodeConverterProvider;
    this.languageTagConverterProvider = languageTagConverterProvider;
  }

  @Override 
  public AudioTrackConverter get() {  
    return audioTrackConverter(module, languageCodeConverterProvider.get(), languageTagConverterProvider.get());
  }

  public static PlayerConvertersModule_AudioTrackConverterFactory create(PlayerConvertersModule module,
      Provider<LanguageCodeConverter> languageCodeConverterProvider,
      Provider<LanguageTagConverter> languageTagConverterProvider) {  
    return new PlayerConvertersModule_AudioTrackConverterFactory(module, languageCodeConverterProvider, languageTagConverterProvider);
  }

  /** Proxies {@link PlayerConvertersModule#audioTrackConverter} */
  public static AudioTrackConverter audioTrackConverter(PlayerConvertersModule instance, LanguageCodeConverter languageCodeConverter, LanguageTagConverter languageTagConverter) {  
    return Preconditions.checkNotNull(instance.audioTrackConverter(languageCodeConverter, languageTagConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
