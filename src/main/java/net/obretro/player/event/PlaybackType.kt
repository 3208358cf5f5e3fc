/*
 * Kinds of playback content.
 */
package net.obretro.player.event

enum class PlaybackType {
    VOD,
    TV,
    MCHANNEL,
    CATCHUP,
    STORIES,
    AUDIO
}
