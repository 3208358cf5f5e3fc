/*
 * Names the lifecycle stages of an interactive, including error and released.
 */
package net.obretro.player.interactive

internal enum class InteractiveState {
    IDLE,
    PREPARE,
    READY,
    PENDING_START,
    STARTED,
    PENDING_STOP,
    STOPPED,
    ERROR,
    RELEASED
}
