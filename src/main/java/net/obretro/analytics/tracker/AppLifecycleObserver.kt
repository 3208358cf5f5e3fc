/*
 * Reports app visibility by turning lifecycle start and stop callbacks into show and hide events,
 * which it passes to the event tracker.
 */
package net.obretro.analytics.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleObserver(private val eventTracker: ObretroEventTracker) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() = eventTracker.trackEvent(AppShowEvent())

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() = eventTracker.trackEvent(AppHideEvent())

}
