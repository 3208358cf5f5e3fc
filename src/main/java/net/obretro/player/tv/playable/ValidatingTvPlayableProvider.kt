/*
 * Checks parental control before each TV playback request. It takes the current parental-control
 * state once; if the state allows the channel, the request goes to the matching provider, and
 * otherwise it fails with ParentalControlAuthNeededException. The exception carries the configured
 * age limits together with the state's age limit, PIN and PIN-required flag. The four public
 * methods follow the same pattern and differ only in the provider they call and the reactive type
 * they return.
 */
package net.obretro.player.tv.playable

import io.reactivex.Observable
import io.reactivex.Single
import net.obretro.api.ConfigurationManager
import net.obretro.model.TvChannel
import net.obretro.model.player.epg.EpgProgram
import net.obretro.parentalcontrol.TvParentalControlInfo
import net.obretro.parentalcontrol.TvParentalControlManager
import net.obretro.player.PlayableHolder
import net.obretro.player.PlayableProvider
import net.obretro.player.tv.ParentalControlAuthNeededException
import net.obretro.player.tv.TvPlayableProvider

class ValidatingTvPlayableProvider(private val configurationManager: ConfigurationManager,
                                   private val parentalControlManager: TvParentalControlManager,
                                   private val channelPlayableProvider: PlayableProvider,
                                   private val catchupPlayableProvider: CatchupPlayableProvider,
                                   private val vodChannelCurrentPlaylistProvider: VodChannelCurrentProgramPlaylistProvider,
                                   private val vodChannelProgramPlaylistProvider: VodChannelProgramPlaylistProvider) : TvPlayableProvider {

    override fun getChannelPlayable(channel: TvChannel): Single<PlayableHolder> {
        // firstOrError reads only the state at subscription time, so a later state change does not
        // affect a request already running. If the state stream completes without a value, the
        // Single fails with NoSuchElementException.
        return parentalControlManager.state.firstOrError()
                .flatMap { state ->
                    return@flatMap if (state.allows(channel)) {
                        channelPlayableProvider.getPlayable(channel.id)
                    } else {
                        createParentalControlSingleError(state)
                    }
                }
    }

    override fun getCatchupPlayable(channel: TvChannel,
                           virtualId: String,
                           startPositionOverride: Long): Single<PlayableHolder> {
        return parentalControlManager.state.firstOrError()
                .flatMap { state ->
                    return@flatMap if (state.allows(channel)) {
                        catchupPlayableProvider.getPlayable(channel, virtualId, startPositionOverride)
                    } else {
                        createParentalControlSingleError(state)
                    }
                }
    }

    /**
     * The provider returns an Observable, so flatMapObservable is used. The check still runs once,
     * and the provider's later emissions pass through without being checked again.
     */
    override fun getVodChannelCurrentProgramPlaylist(channel: TvChannel): Observable<List<PlayableHolder>> {
        return parentalControlManager.state.firstOrError()
                .flatMapObservable { state ->
            return@flatMapObservable if (state.allows(channel)) {
                vodChannelCurrentPlaylistProvider.getPlaylist(channel)
            } else {
                createParentalControlObservableError(state)
            }
        }
    }

    override fun getVodChannelProgramPlaylist(channel: TvChannel,
                                     program: EpgProgram,
                                     startPositionOverride: Long): Single<List<PlayableHolder>> {
        return parentalControlManager.state.firstOrError()
                .flatMap { state ->
                    return@flatMap if (state.allows(channel)) {
                        // The channel is used only for the check; the provider receives just the
                        // program and the start position.
                        vodChannelProgramPlaylistProvider.getPlaylist(program, startPositionOverride)
                    } else {
                        createParentalControlSingleError(state)
                    }
                }
    }


    /**
     * The exception is built only after the configuration arrives, so a failure in the
     * configuration stream surfaces as that error instead of the parental-control one.
     */
    private fun <T> createParentalControlSingleError(state: TvParentalControlManager.State): Single<T> {
        return getParentalControlInfo(state)
                .flatMap { Single.error<T>(ParentalControlAuthNeededException(it)) }
    }

    private fun <T> createParentalControlObservableError(state: TvParentalControlManager.State): Observable<T> {
        return getParentalControlInfo(state)
                .flatMapObservable { Observable.error<T>(ParentalControlAuthNeededException(it)) }
    }

    /**
     * Reads only the first configuration emitted; an empty configuration stream ends in
     * NoSuchElementException.
     */
    private fun getParentalControlInfo(state: TvParentalControlManager.State): Single<TvParentalControlInfo> {
        return configurationManager.configuration.map { config ->
            TvParentalControlInfo(config.ageLimits, state.ageLimit, state.pinCode, state.isPinRequired)
        }.firstOrError()
    }
}
