/*
 * Lists the ways a programme guide entry can be played.
 */
package net.obretro.player

enum class EpgProgramType {

    LIVE,
    TIME_SHIFT,
    CATCHUP,
    VOD
}
