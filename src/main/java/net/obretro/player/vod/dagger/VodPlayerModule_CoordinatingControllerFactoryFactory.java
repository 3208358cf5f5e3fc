/*
 * Supplies VodPlayerControllerFactory to Dagger by forwarding to the module's
 * coordinatingControllerFactory method. Twenty fields hold the module plus nineteen Providers, one
 * per method parameter; they are set once in the constructor and never reassigned. Each get()
 * pulls a value from every Provider in parameter order, hands them with the module to the static
 * coordinatingControllerFactory helper, and that helper guards the result with
 * Preconditions.checkNotNull. Nothing is cached, so each get() yields a separate
 * VodPlayerControllerFactory. Whether the nineteen inputs are shared objects depends entirely on
 * what the Providers themselves return.
 */
package net.obretro.player.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;
import net.obretro.player.event.AnalyticsTitleConverter;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.player.vod.VodObjectPlaybackController;
import net.obretro.player.vod.VodPlayerConfigProvider;
import net.obretro.player.vod.VodPlayerControllerFactory;

/**
 * Implementing Factory, which extends Provider, lets an instance be wired wherever a Provider of
 * VodPlayerControllerFactory is expected.
 */
public final class VodPlayerModule_CoordinatingControllerFactoryFactory implements Factory<VodPlayerControllerFactory> {
    /**
     * The module instance is only the receiver for coordinatingControllerFactory. The module has
     * no state, so which instance is passed does not change the result.
     */
    private final VodPlayerModule module;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FavoriteManager> favoriteManagerProvider;

    private final Provider<KibanaTracker> kibanaTrackerProvider;

    /**
     * This field and the two after it deliver outputs of the same module, so one get() here also
     * runs vodObjectPlaybackControllerFactory and rollBlockControllerFactory. It reaches
     * rollBlockProcessFactory twice: once directly and once through rollBlockControllerFactory.
     */
    private final Provider<VodObjectPlaybackController.Factory> vodObjectPlaybackControllerFactoryProvider;

    private final Provider<RollBlockPlayerController.Factory> rollBlockControllerFactoryProvider;

    private final Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider;

    private final Provider<VodPlayerConfigProvider> vodPlayerConfigProvider;

    private final Provider<PlayableProvider> playableProvider;

    private final Provider<MediaButtonsHandler> mediaButtonsHandlerProvider;

    private final Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

    private final Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider;

    /**
     * One get() asks for a RandomIdGenerator four times across the graph: here, in
     * rollBlockControllerFactory, and in each of the two rollBlockProcessFactory calls. Whether
     * those are one object depends on the scope of its binding.
     */
    private final Provider<RandomIdGenerator> randomIdGeneratorProvider;

    private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

    private final Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider;

    private final Provider<VodObjectTitleRenderer> titleRendererProvider;

    private final Provider<AnalyticsTitleConverter> analyticsTitleConverterProvider;

    private final Provider<InteractiveFacade.Factory> interactiveFactoryProvider;

    private final Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider;

    private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

    /**
     * The constructor, create and the static helper all use the module method's positional
     * parameter order. Adding a dependency means updating all three lists and the get() call
     * together.
     */
    public VodPlayerModule_CoordinatingControllerFactoryFactory(VodPlayerModule module, Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<KibanaTracker> kibanaTrackerProvider, Provider<VodObjectPlaybackController.Factory> vodObjectPlaybackControllerFactoryProvider, Provider<RollBlockPlayerController.Factory> rollBlockControllerFactoryProvider, Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider, Provider<VodPlayerConfigProvider> vodPlayerConfigProvider, Provider<PlayableProvider> playableProvider, Provider<MediaButtonsHandler> mediaButtonsHandlerProvider, Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider, Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider, Provider<ObretroEventTracker> obretroEventTrackerProvider, Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider, Provider<VodObjectTitleRenderer> titleRendererProvider, Provider<AnalyticsTitleConverter> analyticsTitleConverterProvider, Provider<InteractiveFacade.Factory> interactiveFactoryProvider, Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider, Provider<ErrorInfoConverter> errorInfoConverterProvider) {  
        // Only assignments happen here and no Provider is called, so building this object does not
        // touch any dependency.
        this.module = module;
        this.userManagerProvider = userManagerProvider;
        this.favoriteManagerProvider = favoriteManagerProvider;
        this.kibanaTrackerProvider = kibanaTrackerProvider;
        this.vodObjectPlaybackControllerFactoryProvider = vodObjectPlaybackControllerFactoryProvider;
        this.rollBlockControllerFactoryProvider = rollBlockControllerFactoryProvider;
        this.rollBlockProcessFactoryProvider = rollBlockProcessFactoryProvider;
        this.vodPlayerConfigProvider = vodPlayerConfigProvider;
        this.playableProvider = playableProvider;
        this.mediaButtonsHandlerProvider = mediaButtonsHandlerProvider;
        this.playbackSettingsHolderProvider = playbackSettingsHolderProvider;
        this.playbackSettingsConverterProvider = playbackSettingsConverterProvider;
        this.randomIdGeneratorProvider = randomIdGeneratorProvider;
        this.obretroEventTrackerProvider = obretroEventTrackerProvider;
        this.playerEventTrackerFactoryProvider = playerEventTrackerFactoryProvider;
        this.titleRendererProvider = titleRendererProvider;
        this.analyticsTitleConverterProvider = analyticsTitleConverterProvider;
        this.interactiveFactoryProvider = interactiveFactoryProvider;
        this.interactiveAvailabilityManagerProvider = interactiveAvailabilityManagerProvider;
        this.errorInfoConverterProvider = errorInfoConverterProvider;
    }

    @Override
    public VodPlayerControllerFactory get() {  
        // Java evaluates arguments left to right, so the Providers are queried in field order from
        // userManagerProvider to errorInfoConverterProvider. If one throws, later Providers are
        // never asked and no controller factory is built.
        return coordinatingControllerFactory(module, userManagerProvider.get(), favoriteManagerProvider.get(), kibanaTrackerProvider.get(), vodObjectPlaybackControllerFactoryProvider.get(), rollBlockControllerFactoryProvider.get(), rollBlockProcessFactoryProvider.get(), vodPlayerConfigProvider.get(), playableProvider.get(), mediaButtonsHandlerProvider.get(), playbackSettingsHolderProvider.get(), playbackSettingsConverterProvider.get(), randomIdGeneratorProvider.get(), obretroEventTrackerProvider.get(), playerEventTrackerFactoryProvider.get(), titleRendererProvider.get(), analyticsTitleConverterProvider.get(), interactiveFactoryProvider.get(), interactiveAvailabilityManagerProvider.get(), errorInfoConverterProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, so callers need not use new.
     */
    public static VodPlayerModule_CoordinatingControllerFactoryFactory create(VodPlayerModule module, Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<KibanaTracker> kibanaTrackerProvider, Provider<VodObjectPlaybackController.Factory> vodObjectPlaybackControllerFactoryProvider, Provider<RollBlockPlayerController.Factory> rollBlockControllerFactoryProvider, Provider<RollBlockProcessor.Factory> rollBlockProcessFactoryProvider, Provider<VodPlayerConfigProvider> vodPlayerConfigProvider, Provider<PlayableProvider> playableProvider, Provider<MediaButtonsHandler> mediaButtonsHandlerProvider, Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider, Provider<PlaybackSettingsConverter> playbackSettingsConverterProvider, Provider<RandomIdGenerator> randomIdGeneratorProvider, Provider<ObretroEventTracker> obretroEventTrackerProvider, Provider<PlayerEventTracker.Factory> playerEventTrackerFactoryProvider, Provider<VodObjectTitleRenderer> titleRendererProvider, Provider<AnalyticsTitleConverter> analyticsTitleConverterProvider, Provider<InteractiveFacade.Factory> interactiveFactoryProvider, Provider<InteractiveSettingsManager> interactiveAvailabilityManagerProvider, Provider<ErrorInfoConverter> errorInfoConverterProvider) {  
        return new VodPlayerModule_CoordinatingControllerFactoryFactory(module, userManagerProvider, favoriteManagerProvider, kibanaTrackerProvider, vodObjectPlaybackControllerFactoryProvider, rollBlockControllerFactoryProvider, rollBlockProcessFactoryProvider, vodPlayerConfigProvider, playableProvider, mediaButtonsHandlerProvider, playbackSettingsHolderProvider, playbackSettingsConverterProvider, randomIdGeneratorProvider, obretroEventTrackerProvider, playerEventTrackerFactoryProvider, titleRendererProvider, analyticsTitleConverterProvider, interactiveFactoryProvider, interactiveAvailabilityManagerProvider, errorInfoConverterProvider);
    }

    /**
     * Accepts plain values, so a caller that already holds the nineteen dependencies can skip the
     * Providers and still get the same null guard.
     */
    public static VodPlayerControllerFactory coordinatingControllerFactory(VodPlayerModule instance, UserManager userManager, FavoriteManager favoriteManager, KibanaTracker kibanaTracker, VodObjectPlaybackController.Factory vodObjectPlaybackControllerFactory, RollBlockPlayerController.Factory rollBlockControllerFactory, RollBlockProcessor.Factory rollBlockProcessFactory, VodPlayerConfigProvider vodPlayerConfigProvider, PlayableProvider playableProvider, MediaButtonsHandler mediaButtonsHandler, PlaybackSettingsHolder playbackSettingsHolder, PlaybackSettingsConverter playbackSettingsConverter, RandomIdGenerator randomIdGenerator, ObretroEventTracker obretroEventTracker, PlayerEventTracker.Factory playerEventTrackerFactory, VodObjectTitleRenderer titleRenderer, AnalyticsTitleConverter analyticsTitleConverter, InteractiveFacade.Factory interactiveFactory, InteractiveSettingsManager interactiveAvailabilityManager, ErrorInfoConverter errorInfoConverter) {  
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null. The module method builds its result with new, so with the module as written this
        // check never fires.
        return Preconditions.checkNotNull(instance.coordinatingControllerFactory(userManager, favoriteManager, kibanaTracker, vodObjectPlaybackControllerFactory, rollBlockControllerFactory, rollBlockProcessFactory, vodPlayerConfigProvider, playableProvider, mediaButtonsHandler, playbackSettingsHolder, playbackSettingsConverter, randomIdGenerator, obretroEventTracker, playerEventTrackerFactory, titleRenderer, analyticsTitleConverter, interactiveFactory, interactiveAvailabilityManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
