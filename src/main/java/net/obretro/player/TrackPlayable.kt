/*
 * A Playable that also carries track info, read by the forced-subtitle helpers.
 */
package net.obretro.player

interface TrackPlayable : Playable {
    val trackInfo: PlayableTrackInfo
}
