/*
 * Contract for turning TV channels and EPG programs into PlayableHolder results. It returns single
 * playables for a live channel or a catch-up item, and playlists for VOD channels. The
 * current-program playlist is an Observable stream rather than a Single.
 */
package net.obretro.player.tv

import io.reactivex.Observable
import io.reactivex.Single
import net.obretro.model.TvChannel
import net.obretro.model.player.epg.EpgProgram
import net.obretro.player.PlayableHolder

interface TvPlayableProvider {

    fun getChannelPlayable(channel: TvChannel) : Single<PlayableHolder>

    fun getVodChannelCurrentProgramPlaylist(channel: TvChannel) : Observable<List<PlayableHolder>>

    fun getVodChannelProgramPlaylist(channel: TvChannel, program: EpgProgram, startPositionOverride: Long)
            : Single<List<PlayableHolder>>

    fun getCatchupPlayable(channel: TvChannel, virtualId: String, startPositionOverride: Long) : Single<PlayableHolder>
}
