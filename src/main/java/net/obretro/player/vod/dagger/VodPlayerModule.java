/*
 * Wires the video-on-demand player into Dagger by turning collaborators into factory objects, with
 * each provider method feeding the next. Advert playback starts at the VAST controller factory and
 * the roll-block processor factory, and both are passed into the roll-block controller factory.
 * That factory, the object playback factory and sixteen other dependencies then meet in
 * VodPlayerControllerFactory, the top of this graph. No method keeps state or carries a scope
 * annotation, so Dagger calls each one once per injection point, and every call builds a fresh
 * factory with new.
 */
package net.obretro.player.vod.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.advert.AdvertPlaybackEventTracker;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;
import net.obretro.player.event.AnalyticsTitleConverter;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.player.vod.VodObjectPlaybackController;
import net.obretro.player.vod.VodPlayerConfigProvider;
import net.obretro.player.vod.VodPlayerControllerFactory;

/**
 * Marks the class as a module, so a component that includes it gets these five bindings. The class
 * has no fields, so the instance only serves as the receiver for the provider methods.
 */
@Module
public class VodPlayerModule {

    /**
     * Combines the plain playback controller factory with the DVR one into a single factory for
     * VOD objects. Both inputs come from bindings outside this module, and a missing binding makes
     * Dagger fail at build time rather than at run time.
     */
    @Provides
    VodObjectPlaybackController.Factory vodObjectPlaybackControllerFactory(PlaybackController.Factory vodPlaybackControllerFactory,
                                                                           DvrPlaybackController.Factory dvrPlaybackControllerFactory) {

        return new VodObjectPlaybackController.Factory(vodPlaybackControllerFactory, dvrPlaybackControllerFactory);
    }

    /**
     * MediaButtonsHandler is also requested by coordinatingControllerFactory. Whether both receive
     * the same object depends on how that binding is scoped where it is declared.
     */
    @Provides
    VastPlaybackController.Factory advertPlayerControllerFactory(VideoPlayerFactory videoPlayerFactory,
                                                                 AdvertPlaybackEventTracker.Factory adPlaybackEventTrackerFactory,
                                                                 AudioFocusStateManager audioFocusStateManager,
                                                                 BecomingNoisyNotifier becomingNoisyNotifier,
                                                                 MediaButtonsHandler mediaButtonsHandler) {
        return new VastPlaybackController.Factory(videoPlayerFactory, adPlaybackEventTrackerFactory, audioFocusStateManager,
                becomingNoisyNotifier, mediaButtonsHandler);
    }

    /**
     * The result is consumed twice, by rollBlockControllerFactory and directly by
     * coordinatingControllerFactory. Because the method is unscoped, each consumer triggers its
     * own call and gets its own processor factory.
     */
    @Provides
    RollBlockProcessor.Factory rollBlockProcessFactory(TrackingVastProvider vastProvider,
                                                       RandomIdGenerator randomIdGenerator) {

        return new RollBlockProcessor.Factory(vastProvider, randomIdGenerator);
    }

    /**
     * Depends on the two advert factories above, so Dagger must resolve
     * advertPlayerControllerFactory and rollBlockProcessFactory before this method runs.
     */
    @Provides
    RollBlockPlayerController.Factory rollBlockControllerFactory(VastPlaybackController.Factory vastControllerFactory,
                                                                 RollBlockProcessor.Factory rollBlockProcessFactory,
                                                                 RandomIdGenerator randomIdGenerator) {

        return new RollBlockPlayerController.Factory(vastControllerFactory, rollBlockProcessFactory, randomIdGenerator);
    }

    @Provides
    VodPlayerControllerFactory coordinatingControllerFactory(UserManager userManager,
                                                             FavoriteManager favoriteManager,
                                                             KibanaTracker kibanaTracker,
                                                             VodObjectPlaybackController.Factory vodObjectPlaybackControllerFactory,
                                                             RollBlockPlayerController.Factory rollBlockControllerFactory,
                                                             RollBlockProcessor.Factory rollBlockProcessFactory,
                                                             @Named("vod-player-config-provider") VodPlayerConfigProvider vodPlayerConfigProvider,
                                                             @Named("vod-playable-provider") PlayableProvider playableProvider,
                                                             MediaButtonsHandler mediaButtonsHandler,
                                                             PlaybackSettingsHolder playbackSettingsHolder,
                                                             PlaybackSettingsConverter playbackSettingsConverter,
                                                             RandomIdGenerator randomIdGenerator,
                                                             ObretroEventTracker obretroEventTracker,
                                                             PlayerEventTracker.Factory playerEventTrackerFactory,
                                                             VodObjectTitleRenderer titleRenderer,
                                                             AnalyticsTitleConverter analyticsTitleConverter,
                                                             InteractiveFacade.Factory interactiveFactory,
                                                             InteractiveSettingsManager interactiveSettingsManager,
                                                             ErrorInfoConverter errorInfoConverter) {

        // Arguments are passed by position, so their order must follow the
        // VodPlayerControllerFactory constructor's parameter order when a dependency is added or
        // removed.
        return new VodPlayerControllerFactory(userManager,
                favoriteManager,
                kibanaTracker,
                vodObjectPlaybackControllerFactory,
                rollBlockControllerFactory,
                rollBlockProcessFactory,
                vodPlayerConfigProvider,
                playableProvider,
                mediaButtonsHandler,
                playbackSettingsHolder,
                playbackSettingsConverter,
                randomIdGenerator,
                obretroEventTracker,
                playerEventTrackerFactory,
                titleRenderer,
                analyticsTitleConverter,
                interactiveFactory,
                interactiveSettingsManager,
                errorInfoConverter);
    }
}
