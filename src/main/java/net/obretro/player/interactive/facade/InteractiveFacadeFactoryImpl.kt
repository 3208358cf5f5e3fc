/*
 * Factory that builds a new InteractiveFacadeImpl on each create call, passing along the same
 * Interactive.Factory and settings manager.
 */
package net.obretro.player.interactive.facade

import net.obretro.api.InteractiveSettingsManager
import net.obretro.player.interactive.Interactive

class InteractiveFacadeFactoryImpl(
        private val interactiveFactory: Interactive.Factory,
        private val interactiveSettingsManager: InteractiveSettingsManager,
) : InteractiveFacade.Factory {

    override fun create(): InteractiveFacade =
        InteractiveFacadeImpl(interactiveFactory, interactiveSettingsManager)
}
