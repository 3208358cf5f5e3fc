/*
 * Builds TvPlayerController instances for given TvPlaybackParams. The factory holds the managers,
 * trackers, providers, converters and sub-factories a controller needs. It hands the same
 * instances to every controller it creates, so those dependencies are shared across controllers
 * and only the params differ per call. Because it fulfils the ControllerFactory1 contract, callers
 * obtain a controller through createController instead of wiring the constructor themselves.
 */
package net.obretro.player.tv

import net.obretro.analytics.kibana.KibanaTracker
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.api.FavoriteManager
import net.obretro.api.InteractiveSettingsManager
import net.obretro.api.PurchaseResultsNotifier
import net.obretro.api.UserManager
import net.obretro.commons.controllers.ControllerFactory1
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.player.TvPlaybackParams
import net.obretro.parentalcontrol.TvParentalControlManager
import net.obretro.player.PlaybackSettingsHolder
import net.obretro.player.event.PlayerEventTracker
import net.obretro.player.interactive.facade.InteractiveFacade
import net.obretro.player.tv.playback.TvChannelPlaybackController
import net.obretro.player.utils.PlaybackSettingsConverter

class TvPlayerControllerFactory(
        private val userManager: UserManager,
        private val favoriteManager: FavoriteManager,
        private val tvParentalControlManager: TvParentalControlManager,
        private val purchaseResultsNotifier: PurchaseResultsNotifier,
        private val kibanaTracker: KibanaTracker,
        private val channelsProvider: ChannelsProvider,
        private val programProvider: CatchupProgramProvider,
        private val playbackControllerFactory: TvChannelPlaybackController.Factory,
        private val obretroEventTracker: ObretroEventTracker,
        private val playbackSettingsHolder: PlaybackSettingsHolder,
        private val playbackSettingsConverter: PlaybackSettingsConverter,
        private val eventTrackerFactory: PlayerEventTracker.Factory,
        private val interactiveFactory: InteractiveFacade.Factory,
        private val interactiveSettingsManager: InteractiveSettingsManager,
        private val errorInfoConverter: ErrorInfoConverter

) : ControllerFactory1<TvPlaybackParams, TvPlayerController> {

    /**
     * Creates a new controller on each call and never caches it. The arguments are positional, so
     * their order must follow TvPlayerController's constructor parameters, with params passed
     * last.
     */
    override fun createController(params: TvPlaybackParams): TvPlayerController {
        return TvPlayerController(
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
                eventTrackerFactory,
                interactiveFactory,
                interactiveSettingsManager,
                errorInfoConverter,
                params
        )
    }
}
