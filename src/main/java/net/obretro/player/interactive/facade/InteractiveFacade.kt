/*
 * Contract the player uses to drive interactive content. It covers enabling, starting, stopping
 * and releasing; routing touch and back input; listener registration; tracking a target's
 * position; and setting the view and safe rectangles.
 */
package net.obretro.player.interactive.facade

import android.graphics.Rect
import android.view.MotionEvent

import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType
import net.obretro.player.interactive.InteractiveTarget
import net.obretro.player.interactive.InteractiveView

interface InteractiveFacade {

    /**
     * Being a fun interface, a factory can be supplied as a lambda that returns a new facade.
     */
    fun interface Factory {
        fun create(): InteractiveFacade
    }

    /**
     * In InteractiveFacadeImpl, assigning this only stores the view. It takes effect on the next
     * invalidate call, which decides whether a real strategy can be built.
     */
    var view: InteractiveView?

    fun setInteractiveEnabled(enabled: Boolean)

    fun startInteractive(objectId: Int, contentType: PlayerContentType?)
    fun stopInteractive()
    fun handleInteractiveAction(element: InteractiveElement, eventType: InteractiveElementEventType)

    fun handleTouchEvent(event: MotionEvent): Boolean
    fun handleSystemBack(): Boolean

    fun addInteractiveListener(listener: Interactive.Listener)
    fun removeInteractiveListener(listener: Interactive.Listener)

    fun startPositionTracking(target: InteractiveTarget)
    fun stopPositionTracking()

    fun setInteractiveViewRect(rect: Rect)
    fun setInteractiveSafeRect(rect: Rect)

    fun release()

    fun invalidate()
}
