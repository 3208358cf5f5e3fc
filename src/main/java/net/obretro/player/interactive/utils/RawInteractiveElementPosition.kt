/*
 * Holds an element's top, left, width and height as Float values, none of them nullable.
 */
package net.obretro.player.interactive.utils

internal data class RawInteractiveElementPosition(val top: Float,
                                                  val left: Float,
                                                  val width: Float,
                                                  val height: Float)
