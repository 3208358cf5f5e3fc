/*
 * Collects changes to a container state and pushes them to an interactive only when apply is
 * called. Each setter replaces the held state with a modified copy and returns this, so calls can
 * be chained. With no initial state, the updater starts from a default ContainerState.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import net.obretro.model.advert.VideoState

internal class InteractiveUpdaterImpl(
        private val interactive: InteractiveImpl,
        initialState: ContainerState? = null
) : Interactive.Updater {

    /**
     * Each change replaces this reference through copy rather than altering the existing
     * ContainerState object.
     */
    private var currentState = initialState ?: ContainerState()


    override fun timing(timing: InteractiveTiming): Interactive.Updater {
        currentState = currentState.copy(timing = timing)
        return this
    }

    override fun videoState(state: VideoState): Interactive.Updater {
        currentState = currentState.copy(videoState = state)
        return this
    }

    override fun viewRect(rect: Rect): Interactive.Updater {
        currentState = currentState.copy(viewRect = rect)
        return this
    }

    override fun safeRect(rect: Rect): Interactive.Updater {
        currentState = currentState.copy(safeRect = rect)
        return this
    }

    /**
     * Can be called more than once; each call sends the accumulated state again, including values
     * set before earlier applies.
     */
    override fun apply() {
        interactive.updateState(currentState)
    }

}
