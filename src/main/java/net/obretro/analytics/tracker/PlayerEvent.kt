/*
 * Player event whose target, player and optional error parts are free-form maps; path is marked
 * @Exclude.
 */
package net.obretro.analytics.tracker

import net.obretro.api.Exclude

class PlayerEvent internal constructor(
        @Exclude val path: String,
        val target: Map<String, Any>,
        val player: Map<String, Any>,
        val error: Map<String, Any>? = null
) : ObretroEvent()
