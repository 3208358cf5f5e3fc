/*
 * Builds the VodChannelProgramPlaylistProvider from a StreamProvider, the two playable converters
 * and a PreviewLinesProvider via TvPlayableModule.vodChannelProgramPlaylistProvider. It takes the
 * same four dependency types in the same order as the catch-up factory and differs only in the
 * module method it calls and the type it returns. get() resolves all four Providers on each call
 * and null-checks the result. create and the static method mirror it.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.tv.playable.VodChannelProgramPlaylistProvider;

public final class TvPlayableModule_VodChannelProgramPlaylistProviderFactory implements Factory<VodChannelProgramPlaylistProvider> {
  private final TvPlayableModule module;

  private final Provider<StreamProvider> streamProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlayableMetadataConverter> playableMetadataConverterProvider;

  /**
   * Resolved last in get(). Unlike the current-program path, preview lines enter this playlist
   * provider directly rather than through a raw provider.
   */
  private final Provider<PreviewLinesProvider> previewLinesProvider;

  public TvPlayableModule_VodChannelProgramPlaylistProviderFactory(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider,
      Provider<PreviewLinesProvider> previewLinesProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.playableMetadataConverterProvider = playableMetadataConverterProvider;
    this.previewLinesProvider = previewLinesProvider;
  }

  @Override
  public VodChannelProgramPlaylistProvider get() {
    // A null from the module throws NullPointerException with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.vodChannelProgramPlaylistProvider(streamProvider.get(), playableConverterProvider.get(), playableMetadataConverterProvider.get(), previewLinesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayableModule_VodChannelProgramPlaylistProviderFactory create(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider,
      Provider<PreviewLinesProvider> previewLinesProvider) {
    return new TvPlayableModule_VodChannelProgramPlaylistProviderFactory(module, streamProvider, playableConverterProvider, playableMetadataConverterProvider, previewLinesProvider);
  }

  /**
   * Takes built instances, so no Provider is consulted; the same non-null rule applies.
   */
  public static VodChannelProgramPlaylistProvider vodChannelProgramPlaylistProvider(TvPlayableModule module,
      StreamProvider streamProvider,
      PlayableConverter playableConverter,
      PlayableMetadataConverter playableMetadataConverter,
      PreviewLinesProvider previewLinesProvider) {
    return Preconditions.checkNotNull(
        module.vodChannelProgramPlaylistProvider(streamProvider, playableConverter, playableMetadataConverter, previewLinesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
