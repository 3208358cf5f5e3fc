/*
 * Immutable value grouping the view's size, fullscreen flag and orientation text.
 */
package net.obretro.player.interactive

data class InteractiveViewInfo(
    val width: Int,
    val height: Int,
    val fullscreen: Boolean,
    val orientation: String
)
