/*
 * Three playback modes: DEFAULT, OFFLINE or NONE.
 */
package net.obretro.player

enum class PlaybackMode {
    DEFAULT,
    OFFLINE,
    NONE
}
