/*
 * Gives access to the web view and to the native element views, looked up by id.
 */
package net.obretro.player.interactive

interface InteractiveView {

    val webView: InteractiveWebView

    val overridenElementIds: Set<String>

    fun getElement(id: String): InteractiveElementView?

    fun hasElement(id: String): Boolean
}
