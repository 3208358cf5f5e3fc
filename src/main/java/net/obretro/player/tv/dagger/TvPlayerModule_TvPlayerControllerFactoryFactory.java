/*
 * Supplies a TvPlayerControllerFactory by collecting fifteen dependencies and passing them to
 * TvPlayerModule.tvPlayerControllerFactory. They cover user, favorite, parental-control and
 * purchase handling, trackers, channel and catch-up program sources, playback settings,
 * interactive support and error conversion. The constructor and create only store Provider
 * handles. Each get() resolves all of them once, in parameter order, and forwards them to the
 * static method, which calls the module and rejects a null result. Nothing is cached here, so
 * every get() rebuilds through the module. One input is the TvChannelPlaybackController.Factory
 * type produced by TvPlayerModule_TvChannelPlaybackControllerFactoryFactory, so resolving this
 * binding also asks for that one.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.tv.CatchupProgramProvider;
import net.obretro.player.tv.ChannelsProvider;
import net.obretro.player.tv.TvPlayerControllerFactory;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.utils.PlaybackSettingsConverter;

public final class TvPlayerModule_TvPlayerControllerFactoryFactory
    implements Factory<TvPlayerControllerFactory> {
  private final TvPlayerModule module;

  /**
   * First dependency resolved on each get(); if it throws, none of the later providers are asked.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<TvParentalControlManager> tvParentalControlManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  /**
   * Wraps a ChannelsProvider; unlike most fields here, the name is the wrapped type's name with no
   * extra Provider suffix.
   */
  private final Provider<ChannelsProvider> channelsProvider;

  /**
   * Despite its name this wraps a CatchupProgramProvider; it reaches the module as the
   * programProvider argument.
   */
  private final Provider<CatchupProgramProvider> programProvider;

  /**
   * Yields a TvChannelPlaybackController.Factory rather than a controller; the module receives it
   * as playbackControllerFactory.
   */
  private final Provider<TvChannelPlaybackController.Factory> playbackControllerFactoryProvider;

  private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

  private final Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

  private final Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider;

  private final Provider<InteractiveFacade.Factory> interactiveFactoryProvider;

  /**
   * Name and type differ: it wraps an InteractiveSettingsManager and is passed as
   * interactiveAvailabilityManager.
   */
  private final Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider;

  /**
   * Wraps the general ErrorInfoConverter, a different type from the PlayerErrorInfoConverter taken
   * by TvPlayerModule_TvChannelPlaybackControllerFactoryFactory.
   */
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Yields a PlayerEventTracker.Factory rather than a tracker, unlike the KibanaTracker and
   * ObretroEventTracker instances taken directly.
   */
  private final Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider;

  /**
   * Stores the module and fifteen providers without resolving or checking them. Every provider
   * type differs, so swapping two arguments fails to compile, but a null provider only surfaces at
   * get().
   */
  public TvPlayerModule_TvPlayerControllerFactoryFactory(
      TvPlayerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<TvParentalControlManager> tvParentalControlManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<ChannelsProvider> channelsProvider,
      Provider<CatchupProgramProvider> programProvider,
      Provider<TvChannelPlaybackController.Factory> playbackControllerFactoryProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider,
      Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider,
      Provider<InteractiveFacade.Factory> interactiveFactoryProvider,
      Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.tvParentalControlManagerProvider = tvParentalControlManagerProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
    this.channelsProvider = channelsProvider;
    this.programProvider = programProvider;
    this.playbackControllerFactoryProvider = playbackControllerFactoryProvider;
    this.obretroEventTrackerProvider = obretroEventTrackerProvider;
    this.playbackSettingsHolderProvider = playbackSettingsHolderProvider;
    this.playbackSettingsConverterProvider = playbackSettingsConverterProvider;
    this.interactiveFactoryProvider = interactiveFactoryProvider;
    this.interactiveAvailabilityManagerProvider = interactiveAvailabilityManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.playerEventTrackerFactoryProvider = playerEventTrackerFactoryProvider;
  }

  @Override
  public TvPlayerControllerFactory get() {
    // Arguments resolve left to right, so userManagerProvider is asked first and
    // playerEventTrackerFactoryProvider last; an exception from any provider stops the rest, and
    // the module method is never reached.
    return tvPlayerControllerFactory(
        module,
        userManagerProvider.get(),
        favoriteManagerProvider.get(),
        tvParentalControlManagerProvider.get(),
        purchaseResultsNotifierProvider.get(),
        kibanaTrackerProvider.get(),
        channelsProvider.get(),
        programProvider.get(),
        playbackControllerFactoryProvider.get(),
        obretroEventTrackerProvider.get(),
        playbackSettingsHolderProvider.get(),
        playbackSettingsConverterProvider.get(),
        interactiveFactoryProvider.get(),
        interactiveAvailabilityManagerProvider.get(),
        errorInfoConverterProvider.get(),
        playerEventTrackerFactoryProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same parameter order, and adds no checks of
   * its own.
   */
  public static TvPlayerModule_TvPlayerControllerFactoryFactory create(
      TvPlayerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<TvParentalControlManager> tvParentalControlManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<ChannelsProvider> channelsProvider,
      Provider<CatchupProgramProvider> programProvider,
      Provider<TvChannelPlaybackController.Factory> playbackControllerFactoryProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider,
      Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider,
      Provider<InteractiveFacade.Factory> interactiveFactoryProvider,
      Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider) {
    return new TvPlayerModule_TvPlayerControllerFactoryFactory(
        module,
        userManagerProvider,
        favoriteManagerProvider,
        tvParentalControlManagerProvider,
        purchaseResultsNotifierProvider,
        kibanaTrackerProvider,
        channelsProvider,
        programProvider,
        playbackControllerFactoryProvider,
        obretroEventTrackerProvider,
        playbackSettingsHolderProvider,
        playbackSettingsConverterProvider,
        interactiveFactoryProvider,
        interactiveAvailabilityManagerProvider,
        errorInfoConverterProvider,
        playerEventTrackerFactoryProvider);
  }

  /**
   * Direct path for callers that already hold every dependency; get() passes through it as well,
   * so the null check below covers both routes.
   */
  public static TvPlayerControllerFactory tvPlayerControllerFactory(
      TvPlayerModule instance,
      UserManager userManager,
      FavoriteManager favoriteManager,
      TvParentalControlManager tvParentalControlManager,
      PurchaseResultsNotifier purchaseResultsNotifier,
      KibanaTracker kibanaTracker,
      ChannelsProvider channelsProvider,
      CatchupProgramProvider programProvider,
      TvChannelPlaybackController.Factory playbackControllerFactory,
      ObretroEventTracker obretroEventTracker,
      PlaybackSettingsHolder playbackSettingsHolder,
      PlaybackSettingsConverter playbackSettingsConverter,
      InteractiveFacade.Factory interactiveFactory,
      InteractiveSettingsManager interactiveAvailabilityManager,
      ErrorInfoConverter errorInfoConverter,
      PlayerEventTracker.Factory playerEventTrackerFactory) {
    // The module's return value goes through checkNotNull, which throws a NullPointerException
    // with the given message on null instead of returning it.
    return Preconditions.checkNotNull(
        instance.tvPlayerControllerFactory(
            userManager,
            favoriteManager,
            tvParentalControlManager,
            purchaseResultsNotifier,
            kibanaTracker,
            channelsProvider,
            programProvider,
            playbackControllerFactory,
            obretroEventTracker,
            playbackSettingsHolder,
            playbackSettingsConverter,
            interactiveFactory,
            interactiveAvailabilityManager,
            errorInfoConverter,
            playerEventTrackerFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
