/*
 * Collects player state and interaction events into a string-keyed map and serializes it to JSON
 * with the injected Gson. Each setter writes one or two fixed keys and returns the builder, so
 * calls chain in any order, and a later call for the same key overwrites the earlier value. The
 * safe-zone rectangle is kept in a separate list and is attached under "zones" only when build
 * runs. Factory returns a new builder on each create call, so separate payloads do not share a
 * map.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import com.google.gson.Gson
import net.obretro.model.advert.VideoState
import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.InteractiveElements.SAFE_ZONE_ID
import java.util.concurrent.TimeUnit

class InteractiveDataBuilder(private val gson: Gson) {
    private val map = HashMap<String, Any>()
    private val zones = ArrayList<InteractiveRect>()

    fun position(position: Long): InteractiveDataBuilder {
        // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1.
        map["position"] = TimeUnit.MILLISECONDS.toSeconds(position)
        return this
    }

    fun duration(duration: Long): InteractiveDataBuilder {
        map["duration"] = TimeUnit.MILLISECONDS.toSeconds(duration)
        return this
    }

    fun objectId(objectId: String): InteractiveDataBuilder {
        map["video_id"] = objectId
        return this
    }

    fun objectId(objectId: Int): InteractiveDataBuilder {
        return objectId(objectId.toString())
    }

    fun contentType(contentType: PlayerContentType): InteractiveDataBuilder {
        map["content_type"] = contentType.rawType
        return this
    }

    fun videoState(videoState: VideoState): InteractiveDataBuilder {
        map["video_state"] = videoState.name
        return this
    }

    fun config(config: Any): InteractiveDataBuilder {
        map["mns_config"] = config
        return this
    }

    fun overrides(overrides: List<String>): InteractiveDataBuilder {
        map["override"] = overrides
        return this
    }

    fun viewRect(rect: Rect): InteractiveDataBuilder {
        // A square rect counts as landscape, because only a rect strictly taller than it is wide
        // yields portrait.
        val viewOrientation = if (rect.height() > rect.width()) "portrait" else "landscape"
        map["view"] = InteractiveViewInfo(rect.width(), rect.height(), true, viewOrientation)
        return this
    }

    fun safeRect(rect: Rect): InteractiveDataBuilder {
        // Keep a single safe zone: replace any previously set one
        zones.removeAll { it.id == SAFE_ZONE_ID }
        zones.add(InteractiveRect(SAFE_ZONE_ID, rect))
        return this
    }

    fun elementEvent(
        element: InteractiveElement,
        eventType: InteractiveElementEventType
    ): InteractiveDataBuilder {
        map["element_id"] = element.id
        // event_type is also written by systemEvent, so whichever of the two runs last decides the
        // type.
        map["event_type"] = eventType.typeName
        return this
    }

    fun systemEvent(eventCode: String): InteractiveDataBuilder {
        map["event_code"] = eventCode
        map["event_type"] = InteractiveElementEventType.SYSTEM.typeName
        return this
    }

    fun build(): String {
        if (zones.isNotEmpty()) {
            // Without zones the key is left out entirely rather than sent as an empty list.
            map["zones"] = zones
        }
        return gson.toJson(map)
    }

    class Factory(private val gson: Gson) {
        fun create(): InteractiveDataBuilder {
            return InteractiveDataBuilder(gson)
        }
    }
}
