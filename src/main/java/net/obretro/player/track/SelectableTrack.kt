/*
 * Minimal contract for a track whose selection state callers can read and change.
 */
package net.obretro.player.track

interface SelectableTrack {
    var isSelected: Boolean
}
