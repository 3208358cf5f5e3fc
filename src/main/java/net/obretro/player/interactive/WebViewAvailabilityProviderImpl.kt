package net.obretro.player.interactive

import android.content.Context
import androidx.webkit.WebViewCompat
import net.obretro.api.WebViewAvailabilityProvider

class WebViewAvailabilityProviderImpl(private val context: Context) : WebViewAvailabilityProvider {

    override val isWebViewAvailable: Boolean
        get() = WebViewCompat.getCurrentWebViewPackage(context) != null
}
