/*
 * Dagger bindings for the interactive layer. One Gson feeds both the data builder factory and the
 * input event parser, and both are then handed to the loader and to the implementation factory.
 * The Interactive.Factory built here is wrapped, together with the settings manager, into the
 * facade factory. None of these providers is scoped, so Dagger runs them again for each injection
 * point that asks for the type.
 */
package net.obretro.player.interactive.dagger

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import net.obretro.api.InteractiveSettingsManager
import net.obretro.player.interactive.Interactive
import net.obretro.player.interactive.InteractiveConfigProvider
import net.obretro.player.interactive.InteractiveDataBuilder
import net.obretro.player.interactive.InteractiveDebugSettings
import net.obretro.player.interactive.InteractiveImpl
import net.obretro.player.interactive.InteractiveLoader
import net.obretro.player.interactive.facade.InteractiveFacade
import net.obretro.player.interactive.facade.InteractiveFacadeFactoryImpl
import net.obretro.player.interactive.utils.InteractiveInputEventParser

@Module
class InteractiveModule {

    @Provides
    fun dataBuilderFactory(gson: Gson): InteractiveDataBuilder.Factory {
        return InteractiveDataBuilder.Factory(gson)
    }

    @Provides
    fun interactiveEventParser(gson: Gson): InteractiveInputEventParser {
        return InteractiveInputEventParser(gson)
    }

    @Provides
    fun interactiveLoader(
            configProvider: InteractiveConfigProvider,
            dataBuilderFactory: InteractiveDataBuilder.Factory,
            eventParser: InteractiveInputEventParser
    ): InteractiveLoader {
        // The loader receives the same kinds of builder factory and parser as the implementation
        // factory below, but because the providers are unscoped, each gets its own instances.
        return InteractiveLoader(configProvider, dataBuilderFactory, eventParser)
    }

    @Provides
    fun interactiveFactory(interactiveLoader: InteractiveLoader,
                           dataBuilderFactory: InteractiveDataBuilder.Factory,
                           eventParser: InteractiveInputEventParser,
                           debugSettings: InteractiveDebugSettings
    ): Interactive.Factory {
        // TimeUnit.SECONDS.toMillis(1) evaluates to 1000, so the implementation factory always
        // receives a fixed 1000 millisecond value.
        return InteractiveImpl.Factory(interactiveLoader, dataBuilderFactory, eventParser, TimeUnit.SECONDS.toMillis(1), debugSettings)
    }

    @Provides
    fun interactiveFacadeFactory(
            interactiveFactory: Interactive.Factory,
            interactiveSettingsManager: InteractiveSettingsManager
    ): InteractiveFacade.Factory {
        return InteractiveFacadeFactoryImpl(interactiveFactory, interactiveSettingsManager)
    }
}
