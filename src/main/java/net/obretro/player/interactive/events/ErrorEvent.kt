/*
 * Error event with a fatality flag and an optional message. Its base payload stays null.
 */
package net.obretro.player.interactive.events

data class ErrorEvent(
    val isFatal: Boolean,
    val message: String?,
) : InteractiveEvent(InteractiveEventType.ERROR)
