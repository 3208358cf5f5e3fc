/*
 * Builds the TvChannelPlayableProvider by resolving a live TvStreamProvider, a VOD
 * TvStreamProvider and a PlayableConverter, then calling TvStreamModule.tvChannelPlayableProvider.
 * get() delegates to provideInstance, which resolves all three providers on every call.
 * proxyTvChannelPlayableProvider then invokes the module and rejects a null result. The two stream
 * providers share one type, so their roles come only from which field each was placed in at
 * construction.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.tv.playable.TvChannelPlayableProvider;
import net.obretro.player.tv.playable.TvStreamProvider;

public final class TvStreamModule_TvChannelPlayableProviderFactory implements Factory<TvChannelPlayableProvider> {
  private final TvStreamModule module;

  /**
   * Must be backed by the live-named binding. The type alone cannot tell it apart from the VOD
   * provider below.
   */
  private final Provider<TvStreamProvider> liveProvider;

  /**
   * Must be backed by the VOD-named binding. If the two fields are mixed up, live and VOD channels
   * reach the wrong stream source.
   */
  private final Provider<TvStreamProvider> vodProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  public TvStreamModule_TvChannelPlayableProviderFactory(
      TvStreamModule module,
      Provider<TvStreamProvider> liveProvider,
      Provider<TvStreamProvider> vodProvider,
      Provider<PlayableConverter> playableConverterProvider) {
    this.module = module;
    this.liveProvider = liveProvider;
    this.vodProvider = vodProvider;
    this.playableConverterProvider = playableConverterProvider;
  }

  @Override
  public TvChannelPlayableProvider get() {
    return provideInstance(module, liveProvider, vodProvider, playableConverterProvider);
  }

  public static TvChannelPlayableProvider provideInstance(TvStreamModule module, Provider<TvStreamProvider> liveProvider, Provider<TvStreamProvider> vodProvider, Provider<PlayableConverter> playableConverterProvider) {
    // Resolution runs live, VOD, then converter, and the values are passed in the same positions
    // the module method expects.
    return proxyTvChannelPlayableProvider(module, liveProvider.get(), vodProvider.get(), playableConverterProvider.get());
  }

  public static TvStreamModule_TvChannelPlayableProviderFactory create(
      TvStreamModule module, Provider<TvStreamProvider> liveProvider,
      Provider<TvStreamProvider> vodProvider, Provider<PlayableConverter> playableConverterProvider) {
    return new TvStreamModule_TvChannelPlayableProviderFactory(module, liveProvider, vodProvider, playableConverterProvider);
  }

  public static TvChannelPlayableProvider proxyTvChannelPlayableProvider(TvStreamModule instance, TvStreamProvider liveTvStreamProvider, TvStreamProvider vodTvStreamProvider, PlayableConverter playableConverter) {
    // The module's result is checked for null before being returned. A null throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.tvChannelPlayableProvider(liveTvStreamProvider, vodTvStreamProvider, playableConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
