/*
 * Dagger module that binds WebViewAvailabilityProvider to an implementation built from the
 * injected Context. @Singleton makes every injection within the component share that one instance.
 */
package net.obretro.player.interactive.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.obretro.api.WebViewAvailabilityProvider
import net.obretro.player.interactive.WebViewAvailabilityProviderImpl

@Module
class WebViewUtilsModule {

    @Provides
    @Singleton
    fun webViewAvailabilityProvider(context: Context): WebViewAvailabilityProvider =
        WebViewAvailabilityProviderImpl(context)
}
