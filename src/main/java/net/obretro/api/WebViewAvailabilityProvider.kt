/*
 * Single yes-or-no query for whether a WebView is available.
 */
package net.obretro.api

interface WebViewAvailabilityProvider {
    fun isWebViewAvailable(): Boolean
}
