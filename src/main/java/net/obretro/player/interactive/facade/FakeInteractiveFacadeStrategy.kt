/*
 * No-op strategy that ignores actions and returns false for touch and back events. Enabled flag,
 * listeners, start parameters and target remain readable through the stateful base, so the facade
 * can move them to a real strategy.
 */
package net.obretro.player.interactive.facade

import android.view.MotionEvent

import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType

class FakeInteractiveFacadeStrategy : StatefulInteractiveFacadeStrategy() {

    override fun handleInteractiveAction(element: InteractiveElement, eventType: InteractiveElementEventType) {
        // nop
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean = false

    override fun handleSystemBack(): Boolean = false

    override fun release() {
        // nop
    }
}
