/*
 * Merges TaggedTrack and SelectableTrack into one type, adding no members.
 */
package net.obretro.player.track

interface TaggedSelectableTrack : TaggedTrack, SelectableTrack
