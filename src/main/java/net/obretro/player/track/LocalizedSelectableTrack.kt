/*
 * Combines LocalizedTrack and SelectableTrack into one type without adding any members.
 */
package net.obretro.player.track

interface LocalizedSelectableTrack : LocalizedTrack, SelectableTrack
