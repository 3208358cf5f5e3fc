/*
 * Supplies a TvChannelPlaybackController.Factory by delegating to the TvPlayerModule method of the
 * same name. The constructor and create only store the module and eight Provider handles. Each
 * get() call then resolves every provider once and passes the results to the static
 * tvChannelPlaybackControllerFactory, which calls the module and rejects a null result. Nothing is
 * cached here, so every get() invokes the module method again. The TvNavigationConfigProvider
 * input is the type that TvPlayerModule_TvNavigationConfigProviderFactory produces, and the
 * returned Factory type is an input of TvPlayerModule_TvPlayerControllerFactoryFactory.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.utils.MediaButtonsHandler;

public final class TvPlayerModule_TvChannelPlaybackControllerFactoryFactory implements Factory<TvChannelPlaybackController.Factory> {
  /**
   * Module whose tvChannelPlaybackControllerFactory method does the construction; it is only
   * dereferenced in the static method, so a null module fails there with a NullPointerException.
   */
  private final TvPlayerModule module;

  /**
   * Wraps the TvNavigationConfigProvider itself rather than some config value; the module receives
   * it as the config argument.
   */
  private final Provider<TvNavigationConfigProvider> configProvider;

  private final Provider<CurrentProgramProvider> currentProgramProvider;

  private final Provider<TvPlayableProvider> playableProvider;

  private final Provider<PlaybackController.Factory> playbackControllerFactoryProvider;

  private final Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider;

  private final Provider<MediaButtonsHandler> mediaButtonsHandlerProvider;

  private final Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

  private final Provider<PlayerErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Only stores references; nothing is resolved or null-checked here, so a null provider shows up
   * as a NullPointerException on the first get().
   */
  public TvPlayerModule_TvChannelPlaybackControllerFactoryFactory(
      TvPlayerModule module,
      Provider<TvNavigationConfigProvider> configProvider,
      Provider<CurrentProgramProvider> currentProgramProvider,
      Provider<TvPlayableProvider> playableProvider,
      Provider<PlaybackController.Factory> playbackControllerFactoryProvider,
      Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider,
      Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.currentProgramProvider = currentProgramProvider;
    this.playableProvider = playableProvider;
    this.playbackControllerFactoryProvider = playbackControllerFactoryProvider;
    this.dvrPlaybackControllerFactoryProvider = dvrPlaybackControllerFactoryProvider;
    this.mediaButtonsHandlerProvider = mediaButtonsHandlerProvider;
    this.playbackSettingsHolderProvider = playbackSettingsHolderProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public TvChannelPlaybackController.Factory get() {
    // Java evaluates arguments left to right, so providers resolve in declaration order; if, say,
    // playableProvider.get() throws, the DVR, media-button, settings and error providers are never
    // asked and the module method is not called.
    return tvChannelPlaybackControllerFactory(
        module, 
        configProvider.get(), 
        currentProgramProvider.get(), 
        playableProvider.get(), 
        playbackControllerFactoryProvider.get(), 
        dvrPlaybackControllerFactoryProvider.get(), 
        mediaButtonsHandlerProvider.get(), 
        playbackSettingsHolderProvider.get(), 
        errorInfoConverterProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments in the same order.
   */
  public static TvPlayerModule_TvChannelPlaybackControllerFactoryFactory create(
      TvPlayerModule module,
      Provider<TvNavigationConfigProvider> configProvider,
      Provider<CurrentProgramProvider> currentProgramProvider,
      Provider<TvPlayableProvider> playableProvider,
      Provider<PlaybackController.Factory> playbackControllerFactoryProvider,
      Provider<DvrPlaybackController.Factory> dvrPlaybackControllerFactoryProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider,
      Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider) {
    return new TvPlayerModule_TvChannelPlaybackControllerFactoryFactory(
        module, 
        configProvider, 
        currentProgramProvider, 
        playableProvider, 
        playbackControllerFactoryProvider, 
        dvrPlaybackControllerFactoryProvider, 
        mediaButtonsHandlerProvider, 
        playbackSettingsHolderProvider, 
        errorInfoConverterProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies get the Factory without Provider
   * wrappers; get() routes through here too, so both paths share the one null check.
   */
  public static TvChannelPlaybackController.Factory tvChannelPlaybackControllerFactory(
      TvPlayerModule instance,
      TvNavigationConfigProvider config,
      CurrentProgramProvider currentProgramProvider,
      TvPlayableProvider playableProvider,
      PlaybackController.Factory playbackControllerFactory,
      DvrPlaybackController.Factory dvrPlaybackControllerFactory,
      MediaButtonsHandler mediaButtonsHandler,
      PlaybackSettingsHolder playbackSettingsHolder,
      PlayerErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive a null Factory.
    return Preconditions.checkNotNull(
        instance.tvChannelPlaybackControllerFactory(
            config, 
            currentProgramProvider, 
            playableProvider, 
            playbackControllerFactory, 
            dvrPlaybackControllerFactory, 
            mediaButtonsHandler, 
            playbackSettingsHolder, 
            errorInfoConverter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
