/*
 * Lists the two scaling types, UI and CODEC.
 */
package net.obretro.player

enum class VideoScalingType {
    UI,
    CODEC,
}
