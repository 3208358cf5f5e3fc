/*
 * Supplies a DefaultStreamConverter by pulling a bitrate, audio track, subtitle and sibling
 * converter from four providers on each get(), then handing them to the module's
 * defaultStreamConverter method. A component builds the factory with create, passing the module
 * and the providers in constructor order. The static defaultStreamConverter method does the same
 * construction for callers that already hold the four converters.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.BitrateConverter;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.SiblingConverter;
import net.obretro.model.player.converter.SubtitleConverter;

public final class PlayerConvertersModule_DefaultStreamConverterFactory implements Factory<DefaultStreamConverter> {
  private final PlayerConvertersModule module;

  /**
   * All four providers are asked on every get() and nothing is cached here, so whether
   * dependencies are shared depends on the providers themselves.
   */
  private final Provider<BitrateConverter> bitrateConverterProvider;

  private final Provider<AudioTrackConverter> audioTrackConverterProvider;

  private final Provider<SubtitleConverter> subtitleConverterProvider;

  private final Provider<SiblingConverter> siblingConverterProvider;

  public PlayerConvertersModule_DefaultStreamConverterFactory(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider,
      Provider<SubtitleConverter> subtitleConverterProvider,
      Provider<SiblingConverter> siblingConverterProvider) {
    this.module = module;
    this.bitrateConverterProvider = bitrateConverterProvider;
    this.audioTrackConverterProvider = audioTrackConverterProvider;
    this.subtitleConverterProvider = subtitleConverterProvider;
    this.siblingConverterProvider = siblingConverterProvider;
  }

  @Override 
  public DefaultStreamConverter get() {  
    // Arguments follow the module method's parameter order. The four types all differ, so a mix-up
    // would fail to compile rather than silently swap two converters.
    return defaultStreamConverter(module, bitrateConverterProvider.get(), audioTrackConverterProvider.get(), subtitleConverterProvider.get(), siblingConverterProvider.get());
  }

  public static PlayerConvertersModule_DefaultStreamConverterFactory create(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider,
      Provider<SubtitleConverter> subtitleConverterProvider,
      Provider<SiblingConverter> siblingConverterProvider) {  
    return new PlayerConvertersModule_DefaultStreamConverterFactory(module, bitrateConverterProvider, audioTrackConverterProvider, subtitleConverterProvider, siblingConverterProvider);
  }

  /** Proxies {@link PlayerConvertersModule#defaultStreamConverter} */
  public static DefaultStreamConverter defaultStreamConverter(PlayerConvertersModule instance, BitrateConverter bitrateConverter, AudioTrackConverter audioTrackConverter, SubtitleConverter subtitleConverter, SiblingConverter siblingConverter) {  
    // A null from the module method throws NullPointerException with this message, so a broken
    // binding fails at the injection site.
    return Preconditions.checkNotNull(instance.defaultStreamConverter(bitrateConverter, audioTrackConverter, subtitleConverter, siblingConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
