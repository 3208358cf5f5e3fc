/*
 * Builds the VodChannelCurrentProgramPlaylistProvider by handing a raw playlist provider and the
 * two playable converters to TvPlayableModule.vodChannelCurrentPlaylistProvider. The raw input is
 * the type TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory produces, so
 * resolving it here can run that factory's module call first. get() does this on every call
 * without keeping a result. create only forwards to the constructor, and the static method takes
 * ready instances.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider;

public final class TvPlayableModule_VodChannelCurrentPlaylistProviderFactory implements Factory<VodChannelCurrentProgramPlaylistProvider> {
  private final TvPlayableModule module;

  /**
   * Holds the source of the raw playlist, not a playlist. It is resolved first in get(), before
   * the converters.
   */
  private final Provider<VodChannelCurrentProgramRawPlaylistProvider> vodChannelCurrentProgramRawPlaylistProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlayableMetadataConverter> playableMetadataConverterProvider;

  public TvPlayableModule_VodChannelCurrentPlaylistProviderFactory(TvPlayableModule module,
      Provider<VodChannelCurrentProgramRawPlaylistProvider> vodChannelCurrentProgramRawPlaylistProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    this.module = module;
    this.vodChannelCurrentProgramRawPlaylistProvider = vodChannelCurrentProgramRawPlaylistProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.playableMetadataConverterProvider = playableMetadataConverterProvider;
  }

  @Override
  public VodChannelCurrentProgramPlaylistProvider get() {
    // Resolution order is raw provider, PlayableConverter, then PlayableMetadataConverter. A null
    // from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.vodChannelCurrentPlaylistProvider(vodChannelCurrentProgramRawPlaylistProvider.get(), playableConverterProvider.get(), playableMetadataConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayableModule_VodChannelCurrentPlaylistProviderFactory create(TvPlayableModule module,
      Provider<VodChannelCurrentProgramRawPlaylistProvider> vodChannelCurrentProgramRawPlaylistProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    return new TvPlayableModule_VodChannelCurrentPlaylistProviderFactory(module, vodChannelCurrentProgramRawPlaylistProvider, playableConverterProvider, playableMetadataConverterProvider);
  }

  /**
   * The parameter here is named rawPlaylistProvider but is the same input as the field. The null
   * rule matches get().
   */
  public static VodChannelCurrentProgramPlaylistProvider vodChannelCurrentPlaylistProvider(TvPlayableModule module,
      VodChannelCurrentProgramRawPlaylistProvider rawPlaylistProvider,
      PlayableConverter playableConverter,
      PlayableMetadataConverter playableMetadataConverter) {
    return Preconditions.checkNotNull(
        module.vodChannelCurrentPlaylistProvider(rawPlaylistProvider, playableConverter, playableMetadataConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
