/*
 * Constants shared with BufferingEventTracker: its handler message code and default interval
 * growth factor.
 */
package net.obretro.player.event

internal const val MSG_BUFFERING_CONTINUE = 1

internal const val DEFAULT_UPDATE_INTERVAL_INCREASE_FACTOR = 2
