/*
 * Event asking to show an element. The element is also passed up as the base payload.
 */
package net.obretro.player.interactive.events

import net.obretro.player.interactive.InteractiveElement

data class ShowElementEvent(
    val element: InteractiveElement,
) : InteractiveEvent(InteractiveEventType.SHOW_ELEMENT, element)
