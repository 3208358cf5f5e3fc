/*
 * Measures how long playback really runs by opening a play window while the target wants to play
 * and is ready, and closing it otherwise; each closed window's length is added to totalPlayTime.
 * Listeners registered in attach send player state changes to onPlaybackStateChanged, and detach
 * removes them and closes any open window. While a window is open, an Rx interval calls
 * playbackIntervalPlay on the event tracker once per updateInterval. A playWindowStartTime of zero
 * means no window is open.
 */
package net.obretro.player.event

import com.google.android.exoplayer2.text.Cue

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import net.obretro.player.VideoPlayer
import net.obretro.player.watcher.PlayerStateWatcher

/**
 * Two minutes in milliseconds, which is 120000.
 */
private val DEFAULT_UPDATE_INTERVAL = TimeUnit.MINUTES.toMillis(2)

class PlaybackEventTracker(
    private val eventTracker: PlayerEventTracker,
    private val updateInterval: Long = DEFAULT_UPDATE_INTERVAL
) : PlayerStateWatcher {
    companion object {
        const val DEBUG = false
        const val TAG = "PlaybackEventTracker"
    }

    private var attached = false
    private var target: PlayerStateWatcher.Target? = null
    // Wall-clock time in milliseconds when the open window began, or zero when none is open;
    // hasActivePlayWindow relies on this.
    private var playWindowStartTime = 0L
    private var totalPlayTime = 0L
    private var playbackReady = false

    private var intervalUpdater: Disposable? = null

    // Adds the open window's elapsed time without closing it; for example, totalPlayTime 5000 and
    // a window opened 3000 ms ago give 8000.
    val playbackDuration: Long
        get() = totalPlayTime + if (hasActivePlayWindow()) System.currentTimeMillis() - playWindowStartTime else 0L

    override fun attach(target: PlayerStateWatcher.Target) {
        // A second attach before detach is ignored, even with a different target.
        if (attached) return
        attached = true

        this.target = target
        target.addListener(targetListener)
        target.addPlaybackStateListener(playbackStateListener)
    }

    override fun detach(target: PlayerStateWatcher.Target) {
        if (!attached) return
        attached = false

        target.removeListener(targetListener)
        target.removePlaybackStateListener(playbackStateListener)

        // The window is closed before target is cleared, so time up to detach is counted and the
        // interval timer stops.
        maybeStopPlayWindow()

        this.target = null
    }

    private fun maybeStopPlayWindow() {
        if (hasActivePlayWindow()) {
            stopPlayWindow()
        }
    }

    private fun hasActivePlayWindow(): Boolean {
        return playWindowStartTime > 0
    }

    private val targetListener = object : VideoPlayer.Listener {
        override fun onPlaybackStarted() {
            onPlaybackStateChanged()
        }

        override fun onPlaybackError(cause: Exception) {
            // Error and completion close the window without changing playbackReady.
            maybeStopPlayWindow()
        }

        override fun onPlaybackCompleted() {
            maybeStopPlayWindow()
        }

        override fun onCues(cues: List<Cue>) {}

        override fun onNewWindowStarted(windowIndex: Int, windowTag: Any) {}

        override fun onPlaybackSpeedChanged(speed: Float) {}

        override fun onVideoAspectRatioChanged(aspectRatio: Float) {}
    }

    private val playbackStateListener = object : VideoPlayer.PlaybackStateListener {
        override fun onPlaybackLoading() {
            playbackReady = false
            onPlaybackStateChanged()
        }

        override fun onPlaybackReady() {
            playbackReady = true
            onPlaybackStateChanged()
        }

        override fun onPlaybackPaused() {
            onPlaybackStateChanged()
        }

        override fun onPlaybackResumed() {
            onPlaybackStateChanged()
        }
    }

    private fun onPlaybackStateChanged() {
        // Events that arrive after detach find no target and change nothing.
        val target = this.target ?: return
        // Both conditions are needed: ready but paused, or playWhenReady but still loading, close
        // the window.
        if (target.playWhenReady && playbackReady) {
            startPlayWindow()
        } else if (hasActivePlayWindow()) {
            stopPlayWindow()
        }
    }

    private fun startPlayWindow() {
        playWindowStartTime = System.currentTimeMillis();

        // The null check keeps a single timer subscription when a window is restarted while the
        // timer is still running.
        if (intervalUpdater == null) {
            intervalUpdater = Observable.interval(updateInterval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { eventTracker.playbackIntervalPlay() }
        }
    }

    private fun stopPlayWindow() {
        val playWindowEndTime = System.currentTimeMillis()
        // For example, a start of 1000 and an end of 4000 add 3000 to the total.
        totalPlayTime += (playWindowEndTime - playWindowStartTime)
        playWindowStartTime = 0L

        intervalUpdater?.dispose()
        intervalUpdater = null
    }
}
