/*
 * Assembles the TvPlayableProvider by passing a configuration manager, a parental-control manager
 * and four playable sources to TvPlayableModule.tvPlayableProvider. Its inputs are the types the
 * other TvPlayableModule factories here produce: PlayableProvider, CatchupPlayableProvider and
 * both VOD playlist providers. A dagger Factory is itself a javax.inject Provider, so those
 * factories can be passed straight in as the Providers. Each get() resolves all six Providers,
 * which builds any factory-backed inputs on the spot, and then null-checks the module's result.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlayableProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.playable.CatchupPlayableProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelProgramPlaylistProvider;

public final class TvPlayableModule_TvPlayableProviderFactory implements Factory<TvPlayableProvider> {
  private final TvPlayableModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TvParentalControlManager> parentalControlManagerProvider;

  private final Provider<PlayableProvider> channelPlayableProvider;

  private final Provider<CatchupPlayableProvider> catchupPlayableProvider;

  /**
   * The current-program and program VOD playlist providers are distinct types with their own
   * Providers. The module receives both, the current-program one first.
   */
  private final Provider<VodChannelCurrentProgramPlaylistProvider> vodChannelCurrentPlaylistProvider;

  private final Provider<VodChannelProgramPlaylistProvider> vodChannelProgramPlaylistProvider;

  public TvPlayableModule_TvPlayableProviderFactory(TvPlayableModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TvParentalControlManager> parentalControlManagerProvider,
      Provider<PlayableProvider> channelPlayableProvider,
      Provider<CatchupPlayableProvider> catchupPlayableProvider,
      Provider<VodChannelCurrentProgramPlaylistProvider> vodChannelCurrentPlaylistProvider,
      Provider<VodChannelProgramPlaylistProvider> vodChannelProgramPlaylistProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.parentalControlManagerProvider = parentalControlManagerProvider;
    this.channelPlayableProvider = channelPlayableProvider;
    this.catchupPlayableProvider = catchupPlayableProvider;
    this.vodChannelCurrentPlaylistProvider = vodChannelCurrentPlaylistProvider;
    this.vodChannelProgramPlaylistProvider = vodChannelProgramPlaylistProvider;
  }

  @Override
  public TvPlayableProvider get() {
    // Resolution runs in argument order: configuration, parental control, channel, catch-up, then
    // the two VOD playlist providers. If any of these Providers is one of the other factories,
    // that factory's own module call runs at this point. A null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.tvPlayableProvider(configurationManagerProvider.get(), parentalControlManagerProvider.get(), channelPlayableProvider.get(), catchupPlayableProvider.get(), vodChannelCurrentPlaylistProvider.get(), vodChannelProgramPlaylistProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static TvPlayableModule_TvPlayableProviderFactory create(TvPlayableModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TvParentalControlManager> parentalControlManagerProvider,
      Provider<PlayableProvider> channelPlayableProvider,
      Provider<CatchupPlayableProvider> catchupPlayableProvider,
      Provider<VodChannelCurrentProgramPlaylistProvider> vodChannelCurrentPlaylistProvider,
      Provider<VodChannelProgramPlaylistProvider> vodChannelProgramPlaylistProvider) {
    return new TvPlayableModule_TvPlayableProviderFactory(module, configurationManagerProvider, parentalControlManagerProvider, channelPlayableProvider, catchupPlayableProvider, vodChannelCurrentPlaylistProvider, vodChannelProgramPlaylistProvider);
  }

  /**
   * Takes the six dependencies already built, so no Provider is resolved and no other factory is
   * invoked. The null check still applies.
   */
  public static TvPlayableProvider tvPlayableProvider(TvPlayableModule module,
      ConfigurationManager configurationManager,
      TvParentalControlManager parentalControlManager,
      PlayableProvider channelPlayableProvider,
      CatchupPlayableProvider catchupPlayableProvider,
      VodChannelCurrentProgramPlaylistProvider vodChannelCurrentPlaylistProvider,
      VodChannelProgramPlaylistProvider vodChannelProgramPlaylistProvider) {
    return Preconditions.checkNotNull(
        module.tvPlayableProvider(configurationManager, parentalControlManager, channelPlayableProvider, catchupPlayableProvider, vodChannelCurrentPlaylistProvider, vodChannelProgramPlaylistProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
