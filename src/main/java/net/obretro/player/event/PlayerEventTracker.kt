/*
 * Contract for a component that watches player state and session id changes and takes callbacks
 * for each playback stage: config and playable loading, buffering, play, pause, seek, stop,
 * quality, errors and termination. Callers get instances through the nested Factory.
 */
package net.obretro.player.event

import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.TvPlaybackParams
import net.obretro.model.player.VodPlaybackParams
import net.obretro.player.TrackPlayable
import net.obretro.player.watcher.OnSessionIdChangeListener
import net.obretro.player.watcher.PlayerStateWatcher

interface PlayerEventTracker : PlayerStateWatcher, OnSessionIdChangeListener {
    fun isForeground(): Boolean
    fun setForeground(inForeground: Boolean)

    fun action(action: PlayerAction)

    fun loadConfig()
    fun configLoaded()
    fun loadPlayable()
    /**
     * Callers using this interface type get these null defaults; implementations that override it
     * take the defaults from here and cannot declare their own.
     */
    fun playableLoaded(
        playbackType: PlaybackType,
        playable: TrackPlayable,
        objectId: Int,
        virtualObjectId: String? = null,
        contentTitle: String? = null,
        contentType: PlayerContentType? = null
    )
    fun error(error: Throwable)
    fun bufferingStart()
    fun bufferingIntervalContinue()
    fun bufferingEnd()

    fun playbackStart()
    fun playbackResume()
    fun playbackPause()
    fun playbackIntervalPlay()
    fun playbackSeek()
    fun playbackStop()
    fun playbackQuality()

    fun terminate()

    /**
     * The overload is chosen at compile time from the static type of params.
     */
    fun create(params: TvPlaybackParams)
    fun create(params: VodPlaybackParams)

    interface Factory {
        fun create(): PlayerEventTracker
    }
}
