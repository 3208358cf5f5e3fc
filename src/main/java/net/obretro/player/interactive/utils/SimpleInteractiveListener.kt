/*
 * Implements every Interactive.Listener callback as an empty body, so an open subclass overrides
 * only the events it needs.
 */
package net.obretro.player.interactive.utils

import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveElement

open class SimpleInteractiveListener : Interactive.Listener {

    override fun onInteractiveStarted() {}

    override fun onInteractiveStopped() {}

    override fun onShowFullscreenElement(element: InteractiveElement) {}

    override fun onHideFullscreenElement(element: InteractiveElement) {}

    override fun onError(error: Throwable) {}
}
