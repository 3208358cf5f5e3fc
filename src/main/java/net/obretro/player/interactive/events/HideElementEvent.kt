/*
 * Event asking to hide an element. The element is also passed up as the base payload.
 */
package net.obretro.player.interactive.events

import net.obretro.player.interactive.InteractiveElement

data class HideElementEvent(
    val element: InteractiveElement,
) : InteractiveEvent(InteractiveEventType.HIDE_ELEMENT, element)
