/*
 * Tracker that accepts every event and discards it without doing anything.
 */
package net.obretro.analytics.tracker

class NoOpObretroEventTracker : ObretroEventTracker {

    override fun trackEvent(event: ObretroEvent) {

    }
}
