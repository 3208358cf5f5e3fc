/*
 * Supplies interactive config as a Single that emits once or fails.
 */
package net.obretro.player.interactive

import io.reactivex.Single

import net.obretro.model.InteractiveConfig

interface InteractiveConfigProvider {
    fun getInteractiveConfig(): Single<InteractiveConfig>
}
