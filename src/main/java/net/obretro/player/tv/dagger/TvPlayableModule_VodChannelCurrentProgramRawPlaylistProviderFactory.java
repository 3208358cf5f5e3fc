/*
 * Builds the VodChannelCurrentProgramRawPlaylistProvider from a StreamProvider, an EPG
 * ProgramProvider and a PreviewLinesProvider via
 * TvPlayableModule.vodChannelCurrentProgramRawPlaylistProvider. Its product is the raw input that
 * the VOD current-playlist factory consumes, and that factory adds the playable converters on top.
 * Every get() resolves the three Providers and calls the module again. The static method does the
 * same with instances already in hand.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.player.StreamProvider;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider;

public final class TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory implements Factory<VodChannelCurrentProgramRawPlaylistProvider> {
  private final TvPlayableModule module;

  private final Provider<StreamProvider> streamProvider;

  /**
   * Unlike the other playlist factories, this one takes a ProgramProvider and no converters.
   * Whoever supplies this Provider decides which ProgramProvider binding is used.
   */
  private final Provider<ProgramProvider> programProvider;

  private final Provider<PreviewLinesProvider> previewLinesProvider;

  public TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<ProgramProvider> programProvider,
      Provider<PreviewLinesProvider> previewLinesProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
    this.programProvider = programProvider;
    this.previewLinesProvider = previewLinesProvider;
  }

  @Override
  public VodChannelCurrentProgramRawPlaylistProvider get() {
    // Resolves the stream, program and then preview-lines Providers. A null module result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.vodChannelCurrentProgramRawPlaylistProvider(streamProvider.get(), programProvider.get(), previewLinesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory create(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<ProgramProvider> programProvider,
      Provider<PreviewLinesProvider> previewLinesProvider) {
    return new TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory(module, streamProvider, programProvider, previewLinesProvider);
  }

  public static VodChannelCurrentProgramRawPlaylistProvider vodChannelCurrentProgramRawPlaylistProvider(TvPlayableModule module,
      StreamProvider streamProvider,
      ProgramProvider programProvider,
      PreviewLinesProvider previewLinesProvider) {
    return Preconditions.checkNotNull(
        module.vodChannelCurrentProgramRawPlaylistProvider(streamProvider, programProvider, previewLinesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
