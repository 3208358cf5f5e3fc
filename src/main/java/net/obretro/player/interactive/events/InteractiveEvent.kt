/*
 * Base event that pairs a type with an optional untyped payload. The payload is null unless a
 * subclass supplies one.
 */
package net.obretro.player.interactive.events

open class InteractiveEvent(
    val type: InteractiveEventType,
    val payload: Any? = null,
)
