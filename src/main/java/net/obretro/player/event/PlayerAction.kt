/*
 * User actions in the player; playerAction puts their names into the event.
 */
package net.obretro.player.event

enum class PlayerAction {
    PAUSE,
    RESUME,
    SEEK,
    QUALITY,
    AUDIOTRACK,
    SUBTITLE,
    PREVIOUS_EPISODE,
    NEXT_EPISODE,
    SELECT_EPISODE,
    PREVIOUS_CHANNEL,
    NEXT_CHANNEL,
    PREVIOUS_CATCHUP,
    NEXT_CATCHUP,
    BACK_ONAIR,
    EPG_PROGRAM,
    EPG_CHANNEL,
    RETRY,
}
