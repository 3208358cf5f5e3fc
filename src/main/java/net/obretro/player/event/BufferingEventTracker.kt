/*
 * Watches a player and reports buffering to a PlayerEventTracker as a start event, repeated
 * continue events at growing intervals, and an end event. Buffering is not reported from creation,
 * or after a seek or track change, until the player signals ready again. attach wires three
 * listeners to the target; detach removes them and cancels pending messages. Continue events are
 * scheduled through a Handler tied to the creating thread's looper.
 */
package net.obretro.player.event

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import net.obretro.model.player.TrackType
import net.obretro.player.TrackSelection
import net.obretro.player.VideoPlayer
import net.obretro.player.watcher.PlayerStateWatcher
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.max

class BufferingEventTracker(
        private val eventTracker: PlayerEventTracker,
        private val updateIntervalIncreaseFactor: Int = DEFAULT_UPDATE_INTERVAL_INCREASE_FACTOR
) : PlayerStateWatcher {

    private var attached = false

    private var target: PlayerStateWatcher.Target? = null

    /**
     * Starts true so that buffering during the initial load, before the first ready signal, is not
     * reported.
     */
    private var ignoreNextBuffering = true

    /**
     * Zero means no reported buffering is in progress.
     */
    private var bufferingStartTime: Long = 0L

    /**
     * Milliseconds since the reported buffering began, clamped at zero if the wall clock moved
     * backwards. It is zero when no buffering is being tracked.
     */
    val bufferingDuration: Long
        get() {
            if (bufferingStartTime > 0L) {
                return max(0L, System.currentTimeMillis() - bufferingStartTime)
            }
            return 0L
        }

    /**
     * The handler holds the tracker only weakly, so queued messages do not keep it alive.
     */
    private val handler: Handler = MessageHandler(this)

    override fun attach(target: PlayerStateWatcher.Target) {
        // A repeated attach is ignored, even with a different target.
        if (attached) return
        attached = true

        this.target = target

        target.addPlaybackStateListener(playbackStateListener)
        target.addBufferingStateListener(bufferingStateListener)
        target.addInternalEventListener(internalEventListener)
    }

    override fun detach(target: PlayerStateWatcher.Target) {
        if (!attached) return
        attached = false

        // Clears pending continue messages so none fire after detaching.
        handler.removeCallbacksAndMessages(null)

        target.removePlaybackStateListener(playbackStateListener)
        target.removeBufferingStateListener(bufferingStateListener)
        target.removeInternalEventListener(internalEventListener)

        this.target = null
    }

    private fun onBufferingStartedInternal() {
        // Until onPlaybackReady clears the flag, buffering start is dropped; with no start time
        // set, the matching end is dropped too.
        if (!ignoreNextBuffering) {
            bufferingStartTime = System.currentTimeMillis()
            eventTracker.bufferingStart()
            startPeriodicUpdates()
        }
    }

    private fun startPeriodicUpdates() {
        // The first continue event fires after one second. arg1 carries the delay, in seconds,
        // that will have elapsed.
        val msg = handler.obtainMessage(MSG_BUFFERING_CONTINUE, 1, 0)
        handler.sendMessageDelayed(msg, TimeUnit.SECONDS.toMillis(1))
    }

    private fun trackBufferingContinueInternal(currentDelayInSeconds: Int) {
        eventTracker.bufferingIntervalContinue()
        // Delays grow geometrically: with factor 2, continue events fire at 1, 3, 7 and 15 seconds
        // after the start. With factor 1 they fire every second.
        val nextDelay = currentDelayInSeconds * updateIntervalIncreaseFactor
        val msg = handler.obtainMessage(MSG_BUFFERING_CONTINUE, nextDelay, 0)
        handler.sendMessageDelayed(msg, TimeUnit.SECONDS.toMillis(nextDelay.toLong()))
    }

    private fun onBufferingEndedInternal() {
        // An end is reported only for a start that was reported, and it cancels the pending
        // continue message.
        if (bufferingStartTime > 0L) {
            handler.removeCallbacksAndMessages(null)
            eventTracker.bufferingEnd()
            bufferingStartTime = 0L
        }
    }

    private fun onPlaybackReadyInternal() {
        ignoreNextBuffering = false
    }

    private fun ignoreNextBuffering() {
        ignoreNextBuffering = true
    }

    private val playbackStateListener = object : VideoPlayer.PlaybackStateListener {
        override fun onPlaybackLoading() {
            // do nothing
        }

        override fun onPlaybackReady() {
            onPlaybackReadyInternal()
        }

        override fun onPlaybackPaused() {
            // do nothing
        }

        override fun onPlaybackResumed() {
            // do nothing
        }
    }

    private val bufferingStateListener = object : VideoPlayer.BufferingStateListener {
        override fun onBufferingStarted() {
            onBufferingStartedInternal()
        }

        override fun onBufferingEnded() {
            onBufferingEndedInternal()
        }
    }

    private val internalEventListener = object : VideoPlayer.InternalEventListener {
        override fun onPlaybackStateChanged(playWhenReady: Boolean, playbackReady: Boolean) {
            // do nothing
        }

        override fun onSeekTo(positionMs: Long) {
            ignoreNextBuffering()
        }

        override fun onSelectTrack(selection: TrackSelection) {
            ignoreNextBuffering()
        }

        override fun onClearTrackSelection(trackType: TrackType) {
            ignoreNextBuffering()
        }
    }

    @SuppressLint("HandlerLeak")
    private class MessageHandler(tracker: BufferingEventTracker) : Handler() {

        private val reference: WeakReference<BufferingEventTracker> = WeakReference(tracker)

        override fun handleMessage(msg: Message) {
            // If the tracker has been garbage-collected, the message is dropped.
            val tracker = reference.get() ?: return
            when (msg.what) {
                MSG_BUFFERING_CONTINUE ->
                    tracker.trackBufferingContinueInternal(msg.arg1)
            }
        }
    }
}
