/*
 * Forwards each facade call to one Interactive built from the given view, and first records the
 * call through the StatefulInteractiveFacadeStrategy superclass so that its fields mirror what was
 * sent. Construction starts the rect helper against that same Interactive. Release stops the
 * helper and releases the Interactive, but it does not call super, so the recorded state stays in
 * place. Position tracking keeps at most one InteractivePositionTracker alive at a time.
 */
package net.obretro.player.interactive.facade

import android.view.MotionEvent

import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType
import net.obretro.player.interactive.InteractivePositionTracker
import net.obretro.player.interactive.InteractiveTarget
import net.obretro.player.interactive.InteractiveView
import net.obretro.player.interactive.utils.InteractiveViewRectHelper

class RealInteractiveFacadeStrategy(
    interactiveFactory: Interactive.Factory,
    view: InteractiveView,
    private val rectHelper: InteractiveViewRectHelper
) : StatefulInteractiveFacadeStrategy() {

    /**
     * Created once for each strategy and shared by every forwarded call and by the rect helper.
     */
    private val interactive = interactiveFactory.create(view)

    private var interactivePositionTracker: InteractivePositionTracker? = null

    init {
        // Starting here means view and safe rect updates reach the Interactive from construction
        // until release.
        rectHelper.start(interactive)
    }

    override fun setInteractiveEnabled(enabled: Boolean) {
        super.setInteractiveEnabled(enabled)
        interactive.isEnabled = enabled
    }

    override fun startInteractive(objectId: Int, contentType: PlayerContentType?) {
        super.startInteractive(objectId, contentType)
        interactive.start(objectId, contentType)
    }

    override fun stopInteractive() {
        super.stopInteractive()
        interactive.stop()
    }

    /**
     * Actions, touches and back presses are not recorded in the superclass. They go straight to
     * the Interactive, and the two Boolean methods return its result as the handled flag.
     */
    override fun handleInteractiveAction(element: InteractiveElement, eventType: InteractiveElementEventType) {
        interactive.action(element, eventType)
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean {
        return interactive.handleTouchEvent(event)
    }

    override fun handleSystemBack(): Boolean {
        return interactive.handleSystemBack()
    }

    override fun addInteractiveListener(listener: Interactive.Listener) {
        super.addInteractiveListener(listener)
        interactive.addListener(listener)
    }

    override fun removeInteractiveListener(listener: Interactive.Listener) {
        super.removeInteractiveListener(listener)
        interactive.removeListener(listener)
    }

    override fun startPositionTracking(target: InteractiveTarget) {
        super.startPositionTracking(target)
        // Stopping any earlier tracker before building a new one keeps only one running. Without
        // this step, a second call would leave the first tracker started with no reference left to
        // stop it.
        stopPositionTrackingInternal()
        InteractivePositionTracker(interactive, target).also {
            it.start()
            interactivePositionTracker = it
        }
    }

    override fun stopPositionTracking() {
        super.stopPositionTracking()
        stopPositionTrackingInternal()
    }

    /**
     * When no tracker exists, this only clears the field.
     */
    private fun stopPositionTrackingInternal() {
        interactivePositionTracker?.stop()
        interactivePositionTracker = null
    }

    /**
     * Superclass fields such as listeners and target are not cleared here.
     */
    override fun release() {
        rectHelper.stop()
        interactive.release()
    }
}
