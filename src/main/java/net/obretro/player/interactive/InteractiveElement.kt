/*
 * Describes one interactive element by id, type, optional zone and optional bounds. Supported
 * event types are copied into an EnumSet at construction, so duplicates collapse and membership
 * checks are cheap. An element with no supported events reports itself inactive.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import java.util.EnumSet

class InteractiveElement(val id : String,
                         val type : InteractiveElementType,
                         val zoneId : String? = null,
                         val rect : Rect? = null,
                         supportedEventTypes : List<InteractiveElementEventType> = emptyList()
) {
    private val _supportedEventTypes = EnumSet.noneOf(InteractiveElementEventType::class.java)
    init {
        _supportedEventTypes.addAll(supportedEventTypes)
    }

    fun supportsEventType(eventType : InteractiveElementEventType) = _supportedEventTypes.contains(eventType)
    fun isActive() = !_supportedEventTypes.isEmpty()
}
