/*
 * Builds CatchupPlayableProvider instances by handing four resolved dependencies to
 * TvPlayableModule.catchupPlayableProvider and rejecting a null result. The constructor or create
 * stores the module and four javax.inject Providers. Each get() resolves those Providers and calls
 * the module method again, keeping nothing between calls. The static catchupPlayableProvider
 * method does the same with instances the caller already holds.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.tv.playable.CatchupPlayableProvider;

public final class TvPlayableModule_CatchupPlayableProviderFactory implements Factory<CatchupPlayableProvider> {
  /**
   * Does the real construction. A null module is not rejected here; it shows up as a
   * NullPointerException on the first get().
   */
  private final TvPlayableModule module;

  private final Provider<StreamProvider> streamProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlayableMetadataConverter> playableMetadataConverterProvider;

  private final Provider<PreviewLinesProvider> previewLinesProvider;

  public TvPlayableModule_CatchupPlayableProviderFactory(TvPlayableModule module,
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
  public CatchupPlayableProvider get() {
    // Providers are resolved left to right in argument order, so resolving StreamProvider happens
    // before PreviewLinesProvider. If the module returns null, Preconditions throws
    // NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.catchupPlayableProvider(streamProvider.get(), playableConverterProvider.get(), playableMetadataConverterProvider.get(), previewLinesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, with the same arguments in the same order.
   */
  public static TvPlayableModule_CatchupPlayableProviderFactory create(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider,
      Provider<PreviewLinesProvider> previewLinesProvider) {
    return new TvPlayableModule_CatchupPlayableProviderFactory(module, streamProvider, playableConverterProvider, playableMetadataConverterProvider, previewLinesProvider);
  }

  /**
   * Applies the same null check as get(), but the caller supplies ready instances, so no Provider
   * is consulted.
   */
  public static CatchupPlayableProvider catchupPlayableProvider(TvPlayableModule module,
      StreamProvider streamProvider,
      PlayableConverter playableConverter,
      PlayableMetadataConverter playableMetadataConverter,
      PreviewLinesProvider previewLinesProvider) {
    return Preconditions.checkNotNull(
        module.catchupPlayableProvider(streamProvider, playableConverter, playableMetadataConverter, previewLinesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
