/*
 * Turns an optional stub into an ObretroInteractiveWebView, where null means no web view is
 * available.
 */
package net.obretro.player.interactive

import android.view.ViewStub

interface InteractiveWebViewInflater {
    fun inflateWebView(webViewStub: ViewStub?): ObretroInteractiveWebView?
}
