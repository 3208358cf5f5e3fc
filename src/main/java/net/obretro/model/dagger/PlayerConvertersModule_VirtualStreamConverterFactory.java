/*
 * Supplies a VirtualStreamConverter by reading a bitrate, audio track and subtitle converter from
 * three providers each time get() runs, then handing them to the module's virtualStreamConverter
 * method. Unlike the default stream factory, it has no sibling converter provider. create builds
 * the factory for a component. The static virtualStreamConverter method performs one construction
 * from converters the caller already holds.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.BitrateConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;

public final class PlayerConvertersModule_VirtualStreamConverterFactory implements Factory<VirtualStreamConverter> {
  private final PlayerConvertersModule module;

  /**
   * The factory holds providers rather than instances, so each get() resolves fresh dependencies
   * according to their own scoping.
   */
  private final Provider<BitrateConverter> bitrateConverterProvider;

  private final Provider<AudioTrackConverter> audioTrackConverterProvider;

  private final Provider<SubtitleConverter> subtitleConverterProvider;

  public PlayerConvertersModule_VirtualStreamConverterFactory(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider,
      Provider<SubtitleConverter> subtitleConverterProvider) {
    this.module = module;
    this.bitrateConverterProvider = bitrateConverterProvider;
    this.audioTrackConverterProvider = audioTrackConverterProvider;
    this.subtitleConverterProvider = subtitleConverterProvider;
  }

  @Override 
  public VirtualStreamConverter get() {  
    // The audio track and subtitle providers each resolve a language code converter in turn. With
    // the unscoped module bindings, one get() can therefore build a chain of several new objects.
    return virtualStreamConverter(module, bitrateConverterProvider.get(), audioTrackConverterProvider.get(), subtitleConverterProvider.get());
  }

  public static PlayerConvertersModule_VirtualStreamConverterFactory create(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider,
      Provider<SubtitleConverter> subtitleConverterProvider) {  
    return new PlayerConvertersModule_VirtualStreamConverterFactory(module, bitrateConverterProvider, audioTrackConverterProvider, subtitleConverterProvider);
  }

  /** Proxies {@link PlayerConvertersModule#virtualStreamConverter} */
  public static VirtualStreamConverter virtualStreamConverter(PlayerConvertersModule instance, BitrateConverter bitrateConverter, AudioTrackConverter audioTrackConverter, SubtitleConverter subtitleConverter) {  
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.virtualStreamConverter(bitrateConverter, audioTrackConverter, subtitleConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
