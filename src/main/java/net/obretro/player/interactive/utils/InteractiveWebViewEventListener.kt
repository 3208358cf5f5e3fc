/*
 * Adapts the raw string callback into a typed one. Subclasses receive only events that the parser
 * decodes, and unknown or malformed events are dropped.
 */
package net.obretro.player.interactive.utils

import net.obretro.player.interactive.InteractiveWebView
import net.obretro.player.interactive.events.InteractiveEvent

abstract class InteractiveWebViewEventListener(
    private val parser: InteractiveInputEventParser
) : InteractiveWebView.Listener {

    abstract fun onEventReceived(event: InteractiveEvent)

    override fun onEventReceived(type: String, data: String?) {
        parser.parseEvent(type, data)?.let { event ->
            onEventReceived(event)
        }
    }

}
