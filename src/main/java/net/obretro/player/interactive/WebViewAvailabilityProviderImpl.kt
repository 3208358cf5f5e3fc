/*
 * Reports whether a WebView provider package is currently available, treating a null package from
 * `WebViewCompat` as unavailable.
 */
package net.obretro.player.interactive

import android.content.Context
import androidx.webkit.WebViewCompat
import net.obretro.api.WebViewAvailabilityProvider

class WebViewAvailabilityProviderImpl(private val context: Context) : WebViewAvailabilityProvider {

    override fun isWebViewAvailable(): Boolean =
        WebViewCompat.getCurrentWebViewPackage(context) != null
}
