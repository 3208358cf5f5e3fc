/*
 * Inflates the interactive web view only when a stub exists, settings allow interactive content
 * and a usable WebView is reported; otherwise it returns null.
 */
package net.obretro.player.interactive

import android.view.ViewStub
import net.obretro.api.InteractiveSettingsManager
import net.obretro.api.WebViewAvailabilityProvider

internal class InteractiveWebViewInflaterImpl(
    private val webViewAvailabilityProvider: WebViewAvailabilityProvider,
    private val interactiveSettingsManager: InteractiveSettingsManager
) : InteractiveWebViewInflater {

    override fun inflateWebView(webViewStub: ViewStub?): ObretroInteractiveWebView? {
        // The && chain short-circuits, so with a null stub neither settings nor availability is
        // queried.
        val isWebViewAvailable = webViewStub != null
                && interactiveSettingsManager.isInteractiveAllowed
                && webViewAvailabilityProvider.isWebViewAvailable()
        return if (isWebViewAvailable) {
            // ViewStub.inflate replaces the stub in its parent, so one stub inflates only once;
            // the safe cast yields null if the inflated root is not an ObretroInteractiveWebView.
            webViewStub?.inflate() as? ObretroInteractiveWebView
        } else {
            null
        }
    }
}
