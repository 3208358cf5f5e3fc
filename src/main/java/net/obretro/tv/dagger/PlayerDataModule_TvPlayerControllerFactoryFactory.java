/*
 * Produces a TvPlayerController.Factory by fetching eight dependencies from their providers and
 * passing them to PlayerDataModule.tvPlayerControllerFactory. The returned factory captures those
 * eight objects, so every TV controller it later builds from a channel list and start channel
 * shares them. The constructor and create only store the module and the providers. get does the
 * work and keeps nothing between calls, so each call yields a new factory over whatever the
 * providers return at that moment.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.tv.TvChannelPlayableProvider;
import net.obretro.tv.player.tv.TvConfigProvider;
import net.obretro.tv.player.tv.TvPlayerController;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;

public final class PlayerDataModule_TvPlayerControllerFactoryFactory
    implements Factory<TvPlayerController.Factory> {
  private final PlayerDataModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  /**
   * Holds a Provider of TvConfigProvider rather than the config provider itself; it is unwrapped
   * only inside get.
   */
  private final Provider<TvConfigProvider> tvConfigProvider;

  private final Provider<TvChannelPlayableProvider> channelPlayableProvider;

  /**
   * Supplies a plain PlayableProvider, passed to the module as its placeholderPlayableProvider
   * argument and kept apart from the TvChannelPlayableProvider in the field above.
   */
  private final Provider<PlayableProvider> placeholderPlayableProvider;

  private final Provider<TrackingVideoPlayer.Factory> playerFactoryProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<AppDebugConfig> debugConfigProvider;

  public PlayerDataModule_TvPlayerControllerFactoryFactory(
      PlayerDataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<TvConfigProvider> tvConfigProvider,
      Provider<TvChannelPlayableProvider> channelPlayableProvider,
      Provider<PlayableProvider> placeholderPlayableProvider,
      Provider<TrackingVideoPlayer.Factory> playerFactoryProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<AppDebugConfig> debugConfigProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and surfaces as a NullPointerException when get calls it.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert favoriteManagerProvider != null;
    this.favoriteManagerProvider = favoriteManagerProvider;
    assert tvConfigProvider != null;
    this.tvConfigProvider = tvConfigProvider;
    assert channelPlayableProvider != null;
    this.channelPlayableProvider = channelPlayableProvider;
    assert placeholderPlayableProvider != null;
    this.placeholderPlayableProvider = placeholderPlayableProvider;
    assert playerFactoryProvider != null;
    this.playerFactoryProvider = playerFactoryProvider;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert debugConfigProvider != null;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public TvPlayerController.Factory get() {
    // Arguments are evaluated left to right, so the providers are queried in this order on each
    // call; a null factory from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.tvPlayerControllerFactory(
            userManagerProvider.get(),
            favoriteManagerProvider.get(),
            tvConfigProvider.get(),
            channelPlayableProvider.get(),
            placeholderPlayableProvider.get(),
            playerFactoryProvider.get(),
            errorLoggerProvider.get(),
            debugConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it runs the same assertions and returns the
   * instance typed as Factory.
   */
  public static Factory<TvPlayerController.Factory> create(
      PlayerDataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<TvConfigProvider> tvConfigProvider,
      Provider<TvChannelPlayableProvider> channelPlayableProvider,
      Provider<PlayableProvider> placeholderPlayableProvider,
      Provider<TrackingVideoPlayer.Factory> playerFactoryProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<AppDebugConfig> debugConfigProvider) {
    return new PlayerDataModule_TvPlayerControllerFactoryFactory(
        module,
        userManagerProvider,
        favoriteManagerProvider,
        tvConfigProvider,
        channelPlayableProvider,
        placeholderPlayableProvider,
        playerFactoryProvider,
        errorLoggerProvider,
        debugConfigProvider);
  }
}
