/*
 * Pairs a scaling type with a flag saying whether it is enabled.
 */
package net.obretro.player

class VideoScalingMode(
    val type: VideoScalingType,
    val isEnabled: Boolean,
)
