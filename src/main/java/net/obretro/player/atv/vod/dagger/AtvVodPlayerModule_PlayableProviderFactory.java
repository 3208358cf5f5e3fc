/*
 * Produces the "vod-playable-provider" binding. The factory keeps five dependency providers. get()
 * resolves every one of them, then passes the stream provider, advert list provider, preview-line
 * provider and both converters to the module's playableProvider, and the module builds an
 * AdvertisingPlayableProvider. The static helpers let the component create the factory or call the
 * module directly, and the module's result is null-checked in both paths.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.PlayableProvider;
import net.obretro.player.StreamProvider;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.previewline.PreviewLinesProvider;

public final class AtvVodPlayerModule_PlayableProviderFactory implements Factory<PlayableProvider> {
  /**
   * The module instance whose playableProvider method does the actual construction.
   */
  private final AtvVodPlayerModule module;

  private final Provider<StreamProvider> streamProvider;

  private final Provider<AdlistProvider> adlistProvider;

  /**
   * Which PreviewLinesProvider arrives here depends on the provider passed to create; the module
   * method expects the "vod-previews-provider" binding, not the catchup one.
   */
  private final Provider<PreviewLinesProvider> previewLinesProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlayableMetadataConverter> playableMetadataConverterProvider;

  public AtvVodPlayerModule_PlayableProviderFactory(AtvVodPlayerModule module,
      Provider<StreamProvider> streamProvider, Provider<AdlistProvider> adlistProvider,
      Provider<PreviewLinesProvider> previewLinesProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
    this.adlistProvider = adlistProvider;
    this.previewLinesProvider = previewLinesProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.playableMetadataConverterProvider = playableMetadataConverterProvider;
  }

  /**
   * Every call resolves all five providers and asks the module again, and the module constructs a
   * new AdvertisingPlayableProvider each time.
   */
  @Override
  public PlayableProvider get() {
    return playableProvider(module, streamProvider.get(), adlistProvider.get(), previewLinesProvider.get(), playableConverterProvider.get(), playableMetadataConverterProvider.get());
  }

  /**
   * The argument order matters: the providers are stored positionally, and two of them swapped but
   * still of matching types would wire the wrong dependency.
   */
  public static AtvVodPlayerModule_PlayableProviderFactory create(AtvVodPlayerModule module,
      Provider<StreamProvider> streamProvider, Provider<AdlistProvider> adlistProvider,
      Provider<PreviewLinesProvider> previewLinesProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    return new AtvVodPlayerModule_PlayableProviderFactory(module, streamProvider, adlistProvider, previewLinesProvider, playableConverterProvider, playableMetadataConverterProvider);
  }

  /**
   * Calls the module directly with already-resolved dependencies; a null result throws
   * NullPointerException with the message below.
   */
  public static PlayableProvider playableProvider(AtvVodPlayerModule instance,
      StreamProvider streamProvider, AdlistProvider adlistProvider,
      PreviewLinesProvider previewLinesProvider, PlayableConverter playableConverter,
      PlayableMetadataConverter metadataConverter) {
    return Preconditions.checkNotNull(instance.playableProvider(streamProvider, adlistProvider, previewLinesProvider, playableConverter, metadataConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
