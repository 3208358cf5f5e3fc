/*
 * Declares how the TV player's channel list, navigation config, catch-up program source and two
 * controller factories are built for dependency injection. The methods chain together:
 * channelsProvider and catchupProgramProvider feed tvPlayerControllerFactory, and
 * tvNavigationConfigProvider feeds tvChannelPlaybackControllerFactory, whose result also feeds
 * tvPlayerControllerFactory. The TvPlayableProvider that the playback controller factory needs can
 * come from TvPlayableModule. No method carries a scope annotation and each one calls new, so
 * every request for these bindings gets a fresh object.
 */
package net.obretro.player.tv.dagger;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ProgramProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.tv.CatchupProgramProvider;
import net.obretro.player.tv.ChannelsProvider;
import net.obretro.player.tv.ChannelsProviderImpl;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvNavigationConfigProviderImpl;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlayerControllerFactory;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsConverter;

@dagger.Module
public class TvPlayerModule {

    /**
     * Binds the ChannelsProvider interface to ChannelsProviderImpl, so injecting ChannelsProvider
     * yields the implementation built from the API service, configuration and subscriptions.
     */
    @Provides
    ChannelsProvider channelsProvider(ObretroApiService apiService, ConfigurationManager configurationManager,
                                      SubscriptionsManager subscriptionsManager) {
        return new ChannelsProviderImpl(apiService, configurationManager, subscriptionsManager);
    }

    @Provides
    TvNavigationConfigProvider tvNavigationConfigProvider(@Named("default-program-provider") ProgramProvider provider) {
        return new TvNavigationConfigProviderImpl(provider);
    }

    /**
     * Uses the same qualified ProgramProvider as the navigation config, so catch-up and navigation
     * both read programs from that one binding.
     */
    @Provides
    CatchupProgramProvider catchupProgramProvider(@Named("default-program-provider") ProgramProvider provider) {
        return new CatchupProgramProvider(provider);
    }

    /**
     * Builds the per-channel playback controller factory. It pulls in the plain and DVR playback
     * controller factories and the TvPlayableProvider, so requesting this binding also resolves
     * everything the TvPlayableProvider depends on.
     */
    @Provides
    TvChannelPlaybackController.Factory tvChannelPlaybackControllerFactory(TvNavigationConfigProvider navigationConfigProvider,
                                                                           CurrentProgramProvider currentProgramProvider,
                                                                           TvPlayableProvider playableProvider,
                                                                           PlaybackController.Factory playbackControllerFactory,
                                                                           DvrPlaybackController.Factory dvrPlaybackControllerFactory,
                                                                           MediaButtonsHandler mediaButtonsHandler,
                                                                           PlaybackSettingsHolder playbackSettingsHolder,
                                                                           PlayerErrorInfoConverter errorInfoConverter) {
        return new TvChannelPlaybackController.Factory(navigationConfigProvider, currentProgramProvider, playableProvider,
                playbackControllerFactory, dvrPlaybackControllerFactory, mediaButtonsHandler, playbackSettingsHolder, errorInfoConverter);
    }

    /**
     * Top of the chain. It combines user, favorites, parental control, purchases, tracking, the
     * channel list, catch-up programs, the channel playback controller factory, playback settings,
     * interactive features and error handling into one controller factory.
     */
    @Provides
    TvPlayerControllerFactory tvPlayerControllerFactory(UserManager userManager, FavoriteManager favoriteManager,
                                                        TvParentalControlManager parentalControlManager,
                                                        PurchaseResultsNotifier purchaseResultsNotifier, KibanaTracker kibanaTracker,
                                                        ChannelsProvider channelsProvider, CatchupProgramProvider catchupProgramProvider,
                                                        TvChannelPlaybackController.Factory factory,
                                                        ObretroEventTracker eventTracker,
                                                        PlaybackSettingsHolder playbackSettingsHolder,
                                                        PlaybackSettingsConverter playbackSettingsConverter,
                                                        InteractiveFacade.Factory interactiveFacadeFactory,
                                                        InteractiveSettingsManager interactiveSettingsManager,
                                                        ErrorInfoConverter errorInfoConverter,
                                                        PlayerEventTracker.Factory playerEventTrackerFactory) {

        // The constructor takes playerEventTrackerFactory right after playbackSettingsConverter,
        // ahead of interactiveFacadeFactory, so the argument order here differs from the parameter
        // list. Keep that order when adding arguments.
        return new TvPlayerControllerFactory(userManager, favoriteManager, parentalControlManager, purchaseResultsNotifier,
                kibanaTracker, channelsProvider, catchupProgramProvider, factory, eventTracker, playbackSettingsHolder, playbackSettingsConverter,
                playerEventTrackerFactory, interactiveFacadeFactory, interactiveSettingsManager, errorInfoConverter
        );
    }

}
