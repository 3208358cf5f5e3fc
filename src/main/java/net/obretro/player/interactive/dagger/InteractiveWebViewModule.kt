/*
 * Dagger module that builds the web view inflater from the WebView availability provider and the
 * settings manager. The provider is unscoped, so each injection creates a new inflater.
 */
package net.obretro.player.interactive.dagger

import dagger.Module
import dagger.Provides

import net.obretro.api.InteractiveSettingsManager
import net.obretro.api.WebViewAvailabilityProvider
import net.obretro.player.interactive.InteractiveWebViewInflater
import net.obretro.player.interactive.InteractiveWebViewInflaterImpl

@Module
class InteractiveWebViewModule {

    @Provides
    fun interactiveWebViewInflater(
            webViewAvailabilityProvider: WebViewAvailabilityProvider,
            interactiveSettingsManager: InteractiveSettingsManager
    ): InteractiveWebViewInflater {
        return InteractiveWebViewInflaterImpl(webViewAvailabilityProvider, interactiveSettingsManager)
    }
}
