/*
 * Abstracts the web view that hosts interactive content. It loads a page, exchanges typed events
 * with it, passes touches through and draws debug rectangles. It also toggles visibility, touch
 * and debug flags. Listeners added through addListener get loading, event traffic and console
 * callbacks.
 */
package net.obretro.player.interactive

import android.view.MotionEvent
import net.obretro.player.interactive.events.InteractiveEventType

interface InteractiveWebView {
    fun load(url: String)

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun sendEvent(type: InteractiveEventType, data: String)

    fun consumeTouchEvent(event: MotionEvent): Boolean
    fun drawDebugRects(rects: List<InteractiveDebugRect>)

    var isVisible: Boolean
    var isTouchable: Boolean
    var isDebugEnabled: Boolean
    var isDebugOverlayVisible: Boolean

    fun clearWebStorage()

    /**
     * Every callback except onEventReceived has an empty default, so a listener has to implement
     * only that one.
     */
    interface Listener {
        fun onLoadingStarted(url: String) {}
        fun onLoadingFinished(url: String) {}
        fun onEventReceived(type: String, data: String?)
        fun onEventSending(type: String, data: String) {}
        fun onEventSent(type: String, data: String, result: String?) {}
        fun onConsoleMessage(message: String?) {}
    }
}
