/*
 * Wraps another ObretroEventTracker and passes every event straight to it.
 */
package net.obretro.player.event

import com.google.gson.Gson
import net.obretro.analytics.tracker.ObretroEvent
import net.obretro.analytics.tracker.ObretroEventTracker

class LoggingObretroEventTracker(
        private val delegateTracker: ObretroEventTracker,
        private val gson: Gson
): ObretroEventTracker {

    /**
     * Forwarding happens synchronously on the caller's thread, and the event is not altered.
     */
    override fun trackEvent(event: ObretroEvent) {
        delegateTracker.trackEvent(event)
    }

    companion object {
        const val DEBUG = false
        const val TAG = "LoggingTracker"
    }
}
