/*
 * Track selection states, parcelled by name and restored with valueOf.
 */
package net.obretro.player

enum class PlaybackTrackSelectionState {
    DEFAULT,
    SELECTED,
    DISABLED
}
