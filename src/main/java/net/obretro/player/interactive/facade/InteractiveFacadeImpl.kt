/*
 * Facade that forwards most calls to a swappable strategy. It starts with a no-op fake and
 * switches to a real one when invalidate finds a view and interactivity both allowed and enabled
 * by the user. On each switch, the enabled flag, listeners, start parameters and tracking target
 * are carried over. This lets callers register and start before a view exists. Layout rectangles
 * skip the strategy and go to a helper owned here.
 */
package net.obretro.player.interactive.facade

import android.graphics.Rect
import android.view.MotionEvent

import net.obretro.api.InteractiveSettingsManager
import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType
import net.obretro.player.interactive.InteractiveTarget
import net.obretro.player.interactive.InteractiveView
import net.obretro.player.interactive.utils.InteractiveViewRectHelper

class InteractiveFacadeImpl(
    private val interactiveFactory: Interactive.Factory,
    private val interactiveSettingsManager: InteractiveSettingsManager,
) : InteractiveFacade {

    companion object {
        const val DEBUG = false
        const val TAG = "InteractiveFacade"
    }

    override var view: InteractiveView? = null

    /**
     * Owned by the facade rather than by a strategy, so rectangles set while the fake is active
     * are kept and passed into each new real strategy.
     */
    private val rectHelper = InteractiveViewRectHelper()
    /**
     * Starts as the fake. Only invalidate replaces it.
     */
    private var facade: InteractiveFacadeStrategy = FakeInteractiveFacadeStrategy()

    override fun setInteractiveEnabled(enabled: Boolean) {
        facade.setInteractiveEnabled(enabled)
    }

    override fun startInteractive(objectId: Int, contentType: PlayerContentType?) {
        facade.startInteractive(objectId, contentType)
    }

    override fun stopInteractive() {
        facade.stopInteractive()
    }

    override fun handleInteractiveAction(element: InteractiveElement, eventType: InteractiveElementEventType) {
        facade.handleInteractiveAction(element, eventType)
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean {
        return facade.handleTouchEvent(event)
    }

    override fun handleSystemBack(): Boolean {
        return facade.handleSystemBack()
    }

    override fun addInteractiveListener(listener: Interactive.Listener) {
        facade.addInteractiveListener(listener)
    }

    override fun removeInteractiveListener(listener: Interactive.Listener) {
        facade.removeInteractiveListener(listener)
    }

    override fun startPositionTracking(target: InteractiveTarget) {
        facade.startPositionTracking(target)
    }

    override fun stopPositionTracking() {
        facade.stopPositionTracking()
    }

    override fun setInteractiveViewRect(rect: Rect) {
        rectHelper.setViewRect(rect)
    }

    override fun setInteractiveSafeRect(rect: Rect) {
        rectHelper.setSafeRect(rect)
    }

    override fun release() {
        facade.release()
    }

    override fun invalidate() {
        val iView = view
        val currentFacade = facade

        // All three conditions are needed for the real strategy. For example, if the user disables
        // interactivity while a real strategy is running, the else branch tears it down on the
        // next call.
        if (iView != null && interactiveSettingsManager.isInteractiveAllowed && interactiveSettingsManager.isInteractiveEnabledByUser) {
            // These type checks mean repeated invalidate calls with the same outcome leave the
            // current strategy untouched.
            if (currentFacade is FakeInteractiveFacadeStrategy) {
                facade = makeRealInteractive(iView, currentFacade)
            }
        } else {
            if (currentFacade is RealInteractiveFacadeStrategy) {
                facade = makeFakeInteractive(currentFacade)
            }
        }
    }

    /**
     * Listeners are attached first, so they are in place when the enable, start and tracking calls
     * are replayed. Start and tracking are replayed only if the fake recorded non-null values.
     */
    private fun makeRealInteractive(iView: InteractiveView, fake: StatefulInteractiveFacadeStrategy): RealInteractiveFacadeStrategy {
        val real = RealInteractiveFacadeStrategy(interactiveFactory, iView, rectHelper)
        for (listener in fake.listeners) {
            real.addInteractiveListener(listener)
        }
        real.setInteractiveEnabled(fake.isEnabled)
        fake.startParams?.let {
            real.startInteractive(it.objectId, it.contentType)
        }
        fake.target?.let {
            real.startPositionTracking(it)
        }
        return real
    }

    /**
     * State is copied to the fake before the real strategy is disabled and stopped. That way the
     * fake keeps the earlier values, for example isEnabled true, ready for the next switch to
     * real.
     */
    private fun makeFakeInteractive(real: RealInteractiveFacadeStrategy): FakeInteractiveFacadeStrategy {
        val fake = FakeInteractiveFacadeStrategy()
        fake.isEnabled = real.isEnabled
        fake.startParams = real.startParams
        fake.target = real.target

        real.setInteractiveEnabled(false)
        real.stopPositionTracking()
        real.stopInteractive()

        // toList() takes a snapshot, because the loop removes each listener from the same
        // collection it is iterating over.
        for (listener in real.listeners.toList()) {
            fake.addInteractiveListener(listener)
            real.removeInteractiveListener(listener)
        }

        real.release()

        return fake
    }
}
