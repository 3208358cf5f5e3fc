/*
 * Pairs a playback position with its duration.
 */
package net.obretro.player.interactive

data class InteractiveTiming(
        val position: Long,
        val duration: Long
)
