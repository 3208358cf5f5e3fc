/*
 * Interface for the interchangeable back ends behind InteractiveFacadeImpl. It mirrors the
 * facade's operations except the view property, the layout rectangles and invalidate, which the
 * facade handles itself. The facade forwards calls without checking which implementation is
 * active.
 */
package net.obretro.player.interactive.facade

import android.view.MotionEvent

import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType
import net.obretro.player.interactive.InteractiveTarget

interface InteractiveFacadeStrategy {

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

    fun release()
}
