/*
 * Creates a VodPlayerController for each set of VOD playback parameters by passing along all of
 * the dependencies it was constructed with plus those parameters. Every controller it builds
 * shares the same injected instances (user and favourite managers, trackers, playback and
 * roll-block factories, settings holders and converters); only the params differ between calls. It
 * implements ControllerFactory1, so a caller can hold this factory and call createController once
 * it knows which VOD item to play.
 */
package net.obretro.player.vod

import net.obretro.analytics.kibana.KibanaTracker
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.api.FavoriteManager
import net.obretro.api.InteractiveSettingsManager
import net.obretro.api.UserManager
import net.obretro.commons.controllers.ControllerFactory1
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.player.VodPlaybackParams
import net.obretro.player.PlayableProvider
import net.obretro.player.PlaybackSettingsHolder
import net.obretro.player.advert.RandomIdGenerator
import net.obretro.player.advert.block.RollBlockPlayerController
import net.obretro.player.advert.block.RollBlockProcessor
import net.obretro.player.event.AnalyticsTitleConverter
import net.obretro.player.event.PlayerEventTracker
import net.obretro.player.interactive.facade.InteractiveFacade
import net.obretro.player.utils.MediaButtonsHandler
import net.obretro.player.utils.PlaybackSettingsConverter
import net.obretro.player.utils.VodObjectTitleRenderer

/**
 * Keeps the dependencies only to forward them; it invokes none of them itself.
 */
class VodPlayerControllerFactory(
    private val userManager: UserManager,
    private val favoriteManager: FavoriteManager,
    private val kibanaTracker: KibanaTracker,
    private val vodPlaybackFactory: VodObjectPlaybackController.Factory,
    private val rollBlockControllerFactory: RollBlockPlayerController.Factory,
    private val rollBlockProcessorFactory: RollBlockProcessor.Factory,
    private val configProvider: VodPlayerConfigProvider,
    private val playableProvider: PlayableProvider,
    private val mediaButtonsHandler: MediaButtonsHandler,
    private val playbackSettingsHolder: PlaybackSettingsHolder,
    private val playbackSettingsConverter: PlaybackSettingsConverter,
    private val randomIdGenerator: RandomIdGenerator,
    private val obretroEventTracker: ObretroEventTracker,
    private val eventTrackerFactory: PlayerEventTracker.Factory,
    private val titleRenderer: VodObjectTitleRenderer,
    private val analyticsTitleConverter: AnalyticsTitleConverter,
    private val interactiveFactory: InteractiveFacade.Factory,
    private val interactiveSettingsManager: InteractiveSettingsManager,
    private val errorInfoConverter: ErrorInfoConverter
) : ControllerFactory1<VodPlaybackParams, VodPlayerController> {

    /**
     * Builds a new controller on every call with no caching, so two calls with equal params give
     * two separate controllers that share the same collaborators.
     */
    override fun createController(params: VodPlaybackParams): VodPlayerController {
        // Arguments are positional, so they must match the order of VodPlayerController's
        // constructor, with params last; adding a dependency means adding it to this class's
        // constructor and to this call.
        return VodPlayerController(
            userManager, favoriteManager, kibanaTracker, vodPlaybackFactory, rollBlockControllerFactory, rollBlockProcessorFactory,
            configProvider, playableProvider, mediaButtonsHandler, playbackSettingsHolder,
            playbackSettingsConverter, randomIdGenerator, obretroEventTracker, eventTrackerFactory, titleRenderer,
            analyticsTitleConverter, interactiveFactory, interactiveSettingsManager, errorInfoConverter, params
        )
    }

}
