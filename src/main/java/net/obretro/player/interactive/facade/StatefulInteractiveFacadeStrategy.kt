/*
 * Records the last value passed to each facade call in public fields without acting on it. A
 * subclass that calls super can then expose the current enabled flag, start parameters, listeners
 * and tracking target. The stop calls reset the start parameters and the target to null.
 */
package net.obretro.player.interactive.facade

import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveTarget

abstract class StatefulInteractiveFacadeStrategy : InteractiveFacadeStrategy {

    /**
     * A plain list: adding the same listener twice stores it twice, and remove drops only the
     * first match.
     */
    val listeners = mutableListOf<Interactive.Listener>()

    var isEnabled: Boolean = false
    var startParams: InteractiveStartParams? = null
    var target: InteractiveTarget? = null

    override fun setInteractiveEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun startInteractive(objectId: Int, contentType: PlayerContentType?) {
        startParams = InteractiveStartParams(objectId, contentType)
    }

    override fun stopInteractive() {
        startParams = null
    }

    override fun addInteractiveListener(listener: Interactive.Listener) {
        listeners.add(listener)
    }

    override fun removeInteractiveListener(listener: Interactive.Listener) {
        listeners.remove(listener)
    }

    override fun startPositionTracking(target: InteractiveTarget) {
        this.target = target
    }

    override fun stopPositionTracking() {
        this.target = null
    }

}
