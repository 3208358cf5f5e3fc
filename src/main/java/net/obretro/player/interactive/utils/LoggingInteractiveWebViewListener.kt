/*
 * Writes web view traffic to the Android error log under the given tag, filtered by the logging
 * settings. Sends and receives of ignored event types are skipped. With send confirmation logging
 * on, outgoing events are logged as pending, then again after sending with a check mark and any
 * non-empty result. Loading callbacks always log, and console messages log only when console
 * logging is enabled.
 */
package net.obretro.player.interactive.utils

import android.util.Log

import net.obretro.player.interactive.InteractiveLoggingSettings
import net.obretro.player.interactive.InteractiveWebView

class LoggingInteractiveWebViewListener(
    private val tag: String,
    private val settings: InteractiveLoggingSettings
) : InteractiveWebView.Listener {

    override fun onEventSending(type: String, data: String) {
        if (settings.ignoreEventType(type)) {
            return
        }

        // The pending marker pairs with the check-mark line that onEventSent writes for the same
        // event.
        val sendSymbol = if (settings.isSendConfirmationLoggingEnabled) "--> […]" else "-->"

        Log.e(tag, "$sendSymbol '$type', '$data'")
    }

    override fun onEventSent(type: String, data: String, result: String?) {
        if (settings.isSendConfirmationLoggingEnabled && !settings.ignoreEventType(type)) {

            val sendSymbol = if (settings.isSendConfirmationLoggingEnabled) "--> [✓]" else "-->"
            val resultSuffix = if (!result.isNullOrEmpty()) ", <-- '$result'" else ""

            Log.e(tag, "$sendSymbol '$type', '$data'$resultSuffix")
        }
    }

    override fun onEventReceived(type: String, data: String?) {
        if (settings.ignoreEventType(type)) {
            return
        }

        Log.e(tag, "<-- '$type', '$data'")
    }

    override fun onLoadingStarted(url: String) {
        Log.e(tag, "onLoadingStarted(), url = '$url'")
    }

    override fun onLoadingFinished(url: String) {
        Log.e(tag, "onLoadingFinished(), url = '$url'")
    }

    override fun onConsoleMessage(message: String?) {
        if (settings.isConsoleLoggingEnabled) {
            Log.e(tag, "LOG '$message'")
        }
    }

}
