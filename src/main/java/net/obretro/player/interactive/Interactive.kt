/*
 * Defines the contract for interactive content. Callers start and stop it by object id, route
 * element actions, touch and back events into it, and are told through listeners of start, stop,
 * errors and fullscreen elements. A Factory binds an instance to an InteractiveView. Container
 * changes go through the Updater returned by update(), whose chained setters each return the
 * Updater and whose chain ends with apply().
 */
package net.obretro.player.interactive

import android.graphics.Rect
import android.view.MotionEvent

import net.obretro.model.advert.VideoState
import net.obretro.model.player.PlayerContentType

interface Interactive {

    var isEnabled: Boolean

    val updateInterval: Long


    fun start(objectId: Int, contentType: PlayerContentType? = null)

    fun stop()


    fun action(element: InteractiveElement,
               eventType: InteractiveElementEventType)


    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)


    fun handleTouchEvent(event: MotionEvent): Boolean

    fun handleSystemBack(): Boolean


    fun update(): Updater

    fun release()


    interface Factory {
        fun create(view: InteractiveView): Interactive
    }


    interface Listener {

        fun onInteractiveStarted()
        fun onInteractiveStopped()

        fun onError(throwable: Throwable)

        fun onShowFullscreenElement(element: InteractiveElement)
        fun onHideFullscreenElement(element: InteractiveElement)

    }


    interface Updater {

        fun timing(timing: InteractiveTiming): Updater

        fun videoState(state: VideoState): Updater

        fun viewRect(rect: Rect): Updater

        fun safeRect(rect: Rect): Updater

        fun apply()

    }

}
