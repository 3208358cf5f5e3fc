/*
 * Pairs an optional interactive element with an optional list of event strings.
 */
package net.obretro.player.interactive.utils

internal data class PayloadHolder(val element: RawInteractiveElement?,
                                  val events: List<String>?)
