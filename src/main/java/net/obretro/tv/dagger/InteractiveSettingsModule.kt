/*
 * Binds the interactive player's settings and config providers. The logging, debug and
 * settings-manager objects are singletons, so every injection shares one instance, while the two
 * providers are rebuilt on each injection.
 */
package net.obretro.tv.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.obretro.api.ConfigurationManager
import net.obretro.api.ExternalApiService
import net.obretro.api.InteractiveSettingsManager
import net.obretro.player.interactive.InteractiveConfigEndpointProvider
import net.obretro.player.interactive.InteractiveConfigEndpointProviderImpl
import net.obretro.player.interactive.InteractiveConfigProvider
import net.obretro.player.interactive.InteractiveConfigProviderImpl
import net.obretro.player.interactive.InteractiveDebugSettings
import net.obretro.player.interactive.InteractiveLoggingSettings
import net.obretro.player.interactive.events.InteractiveEventType

@Module
class InteractiveSettingsModule {

    @Provides
    @Singleton
    fun interactiveLoggingSettings(): InteractiveLoggingSettings {
        return InteractiveLoggingSettings(false, true, listOf(InteractiveEventType.TIME, InteractiveEventType.RESIZE, InteractiveEventType.UPDATE))
    }

    @Provides
    @Singleton
    fun interactiveDebugSettings(loggingSettings: InteractiveLoggingSettings): InteractiveDebugSettings {
        return InteractiveDebugSettings(false, false, false, false, loggingSettings)
    }

    @Provides
    @Singleton
    fun interactiveSettingsManager(): InteractiveSettingsManager {
        return InteractiveSettingsManager(false, true)
    }

    @Provides
    fun interactiveConfigEndpointProvider(configurationManager: ConfigurationManager): InteractiveConfigEndpointProvider {
        return InteractiveConfigEndpointProviderImpl(configurationManager)
    }

    @Provides
    fun interactiveConfigProvider(interactiveConfigEndpointProvider: InteractiveConfigEndpointProvider, externalApiService: ExternalApiService): InteractiveConfigProvider {
        return InteractiveConfigProviderImpl(interactiveConfigEndpointProvider, externalApiService)
    }
}
