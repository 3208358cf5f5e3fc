/*
 * Supplies a DownloadStreamConverter on each get() by taking a bitrate converter and an audio
 * track converter from its providers and passing them to the module's downloadStreamConverter
 * method. create wires the module and providers for a component. The static proxy lets code with
 * ready converters call the module method directly.
 */
package net.obretro.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.BitrateConverter;
import net.obretro.model.player.converter.DownloadStreamConverter;

public final class PlayerConvertersModule_DownloadStreamConverterFactory implements Factory<DownloadStreamConverter> {
  private final PlayerConvertersModule module;

  /**
   * Neither provider is cached here; each get() asks both of them again, so any sharing depends on
   * their own scoping.
   */
  private final Provider<BitrateConverter> bitrateConverterProvider;

  private final Provider<AudioTrackConverter> audioTrackConverterProvider;

  public PlayerConvertersModule_DownloadStreamConverterFactory(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider) {
    this.module = module;
    this.bitrateConverterProvider = bitrateConverterProvider;
    this.audioTrackConverterProvider = audioTrackConverterProvider;
  }

  @Override 
  public DownloadStreamConverter get() {  
    // The bitrate converter is resolved before the audio track converter, following the module
    // method's parameter order.
    return downloadStreamConverter(module, bitrateConverterProvider.get(), audioTrackConverterProvider.get());
  }

  public static PlayerConvertersModule_DownloadStreamConverterFactory create(PlayerConvertersModule module,
      Provider<BitrateConverter> bitrateConverterProvider,
      Provider<AudioTrackConverter> audioTrackConverterProvider) {  
    return new PlayerConvertersModule_DownloadStreamConverterFactory(module, bitrateConverterProvider, audioTrackConverterProvider);
  }

  /** Proxies {@link PlayerConvertersModule#downloadStreamConverter} */
  public static DownloadStreamConverter downloadStreamConverter(PlayerConvertersModule instance, BitrateConverter bitrateConverter, AudioTrackConverter audioTrackConverter) {  
    // Rejects a null result with NullPointerException, since the module method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.downloadStreamConverter(bitrateConverter, audioTrackConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
