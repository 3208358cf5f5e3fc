package net.obretro.player.event

import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.TvPlaybackParams
import net.obretro.model.player.VodPlaybackParams
import net.obretro.player.TrackPlayable
import net.obretro.player.watcher.PlayerStateWatcher

/**
 * No-op tracker: every event is discarded and only the foreground flag is stored.
 */
class DummyPlayerEventTracker(private var isForeground: Boolean = false) : PlayerEventTracker {

    /**
     * Reports whatever was last set, or the constructor value.
     */
    override fun isForeground(): Boolean = isForeground

    override fun setForeground(isForeground: Boolean) {
        this.isForeground = isForeground
    }

    /**
     * Like every event method below, ignored.
     */
    override fun create(params: VodPlaybackParams) {
        // do nothing
    }

    override fun create(params: TvPlaybackParams) {
        // do nothing
    }

    override fun playableLoaded(playbackType: PlaybackType,
                                playable: TrackPlayable, objectId: Int, virtualObjectId: String?,
                                contentTitle: String?, contentType: PlayerContentType?) {
        // do nothing
    }

    override fun loadConfig() {
        // do nothing
    }

    override fun configLoaded() {
        // do nothing
    }

    override fun loadPlayable() {
        // do nothing
    }

    override fun playbackIntervalPlay() {
        // do nothing
    }

    override fun playbackStart() {
        // do nothing
    }

    override fun playbackPause() {
        // do nothing
    }

    override fun playbackResume() {
        // do nothing
    }

    override fun playbackSeek() {
        // do nothing
    }

    override fun playbackStop() {
        // do nothing
    }

    override fun playbackQuality() {
        // do nothing
    }

    override fun bufferingStart() {
        // do nothing
    }

    override fun bufferingIntervalContinue() {
        // do nothing
    }

    override fun bufferingEnd() {
        // do nothing
    }

    override fun action(action: PlayerAction) {
        // do nothing
    }

    override fun error(error: Throwable) {
        // do nothing
    }

    override fun onSessionIdChanged(sessionId: String?) {
        // do nothing
    }

    override fun terminate() {
        // do nothing
    }

    /**
     * Attach and detach do nothing, so no player listeners are registered.
     */
    override fun attach(target: PlayerStateWatcher.Target?) {
        // do nothing
    }

    override fun detach(target: PlayerStateWatcher.Target?) {
        // do nothing
    }
}
