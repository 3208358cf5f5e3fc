package net.obretro.analytics.tracker

interface ObretroEventTracker {

    /**
     * Accepts any ObretroEvent subtype, including the Null object.
     */
    fun trackEvent(event: ObretroEvent)
}
