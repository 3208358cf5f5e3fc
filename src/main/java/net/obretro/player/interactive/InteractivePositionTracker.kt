/*
 * Repeatedly sends the target's current timing and video state to an interactive. The updates run
 * on a timer whose period comes from the interactive, and they are delivered on the main thread.
 */
package net.obretro.player.interactive

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * A zero or negative interval means the interactive takes no periodic updates.
 */
internal val Interactive.updatable: Boolean
    get() = updateInterval > 0L


class InteractivePositionTracker(
        private val interactive: Interactive,
        private val target: InteractiveTarget
) {

    private var internalTracker: Disposable? = null


    fun start() {
        // Any running timer is stopped first, so calling start repeatedly never leaves two timers
        // running.
        stop()

        // update is not supported by this interactive element
        if (!interactive.updatable) return

        // interval waits one full period before its first tick; with updateInterval 500, updates
        // arrive at about 500, 1000, 1500 ms and so on.
        internalTracker = Observable.interval(interactive.updateInterval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { update() }
    }

    fun stop() {
        internalTracker?.dispose()
        internalTracker = null
    }

    /**
     * Null timing or video state is simply not passed to the updater, and apply then sends
     * whatever state the updater holds.
     */
    private fun update() {
        with(interactive.update()) {
            target.getTiming()?.let { timing(it) }
            target.getVideoState()?.let { videoState(it) }
            apply()
        }
    }

}
