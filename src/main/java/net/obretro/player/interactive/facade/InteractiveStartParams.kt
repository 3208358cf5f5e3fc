/*
 * Holds the arguments of a startInteractive call, so a strategy switch can replay it.
 */
package net.obretro.player.interactive.facade

import net.obretro.model.player.PlayerContentType

data class InteractiveStartParams(
    val objectId: Int,
    val contentType: PlayerContentType?
)
