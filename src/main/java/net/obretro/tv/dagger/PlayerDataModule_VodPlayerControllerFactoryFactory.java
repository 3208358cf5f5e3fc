/*
 * Produces a VodPlayerController.Factory by fetching seven dependencies from their providers and
 * passing them to PlayerDataModule.vodPlayerControllerFactory. The returned factory captures them.
 * Every VOD controller it builds from a VodConfig therefore shares the same user manager,
 * favorites, playback state manager, playable provider, player factory, error logger and debug
 * config. Only get does work, and it keeps no result, so each call yields a new factory over
 * whatever the providers supply then.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.player.vod.VodPlayerController;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;

public final class PlayerDataModule_VodPlayerControllerFactoryFactory
    implements Factory<VodPlayerController.Factory> {
  private final PlayerDataModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  /**
   * The playback state manager is the one dependency this factory takes that the TV controller
   * factory does not.
   */
  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<PlayableProvider> playableProvider;

  private final Provider<TrackingVideoPlayer.Factory> playerFactoryProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<AppDebugConfig> debugConfigProvider;

  public PlayerDataModule_VodPlayerControllerFactoryFactory(
      PlayerDataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PlayableProvider> playableProvider,
      Provider<TrackingVideoPlayer.Factory> playerFactoryProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<AppDebugConfig> debugConfigProvider) {
    // These asserts are active only with assertions enabled; otherwise a null provider is stored
    // and fails with NullPointerException once get calls it.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert favoriteManagerProvider != null;
    this.favoriteManagerProvider = favoriteManagerProvider;
    assert playbackStateManagerProvider != null;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    assert playableProvider != null;
    this.playableProvider = playableProvider;
    assert playerFactoryProvider != null;
    this.playerFactoryProvider = playerFactoryProvider;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
    assert debugConfigProvider != null;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public VodPlayerController.Factory get() {
    // Providers are queried left to right in this order on every call; a null factory from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.vodPlayerControllerFactory(
            userManagerProvider.get(),
            favoriteManagerProvider.get(),
            playbackStateManagerProvider.get(),
            playableProvider.get(),
            playerFactoryProvider.get(),
            errorLoggerProvider.get(),
            debugConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, returning the new instance typed as Factory.
   */
  public static Factory<VodPlayerController.Factory> create(
      PlayerDataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PlayableProvider> playableProvider,
      Provider<TrackingVideoPlayer.Factory> playerFactoryProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<AppDebugConfig> debugConfigProvider) {
    return new PlayerDataModule_VodPlayerControllerFactoryFactory(
        module,
        userManagerProvider,
        favoriteManagerProvider,
        playbackStateManagerProvider,
        playableProvider,
        playerFactoryProvider,
        errorLoggerProvider,
        debugConfigProvider);
  }
}
