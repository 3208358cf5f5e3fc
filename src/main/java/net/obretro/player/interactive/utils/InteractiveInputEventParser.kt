/*
 * Turns a type string and optional JSON text from the web view into an InteractiveEvent, or null.
 * An unknown type string returns null before any JSON is read. Show, hide and error types are
 * decoded with Gson into payload classes. Any other known type becomes a bare InteractiveEvent and
 * its data is ignored. Malformed JSON is caught and comes back as null instead of being thrown.
 */
package net.obretro.player.interactive.utils

import android.graphics.Rect

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlin.math.roundToInt

import net.obretro.player.interactive.InteractiveElement
import net.obretro.player.interactive.InteractiveElementEventType
import net.obretro.player.interactive.InteractiveElementType
import net.obretro.player.interactive.events.ErrorEvent
import net.obretro.player.interactive.events.HideElementEvent
import net.obretro.player.interactive.events.InteractiveEvent
import net.obretro.player.interactive.events.InteractiveEventType
import net.obretro.player.interactive.events.ShowElementEvent

class InteractiveInputEventParser(private val gson: Gson) {

    fun parseEvent(type: String, data: String?): InteractiveEvent? {
        val eventType = InteractiveEventType.from(type) ?: return null
        return safeParseEventInternal(eventType, data)
    }

    /**
     * Only JsonSyntaxException is caught; any other exception raised while parsing reaches the
     * caller.
     */
    private fun safeParseEventInternal(type: InteractiveEventType, data: String?): InteractiveEvent? {
        return try {
            parseEventInternal(type, data)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private fun parseEventInternal(type: InteractiveEventType, data: String?): InteractiveEvent? {
        return when (type) {
            InteractiveEventType.SHOW_ELEMENT -> parseShowElementEvent(data)
            InteractiveEventType.HIDE_ELEMENT -> parseHideElementEvent(data)
            InteractiveEventType.ERROR -> parseErrorEvent(data)
            else -> InteractiveEvent(type)
        }
    }

    private fun parseShowElementEvent(data: String?): ShowElementEvent? {
        val element = parseElement(data) ?: return null
        return ShowElementEvent(element)
    }

    private fun parseHideElementEvent(data: String?): HideElementEvent? {
        val element = parseElement(data) ?: return null
        return HideElementEvent(element)
    }

    private fun parseElement(data: String?): InteractiveElement? {
        val holder = gson.fromJson(data, PayloadHolder::class.java) ?: return null
        val payload = holder.element ?: return null
        // An element whose id is missing or empty is rejected, so the whole show or hide event
        // becomes null.
        val elementId = payload.elementId?.takeIf { it.isNotEmpty() } ?: return null
        val elementType = InteractiveElementType.from(payload.elementType)

        // The payload gives left, top, width and height, which are turned into edge coordinates.
        // For example, left 10.4 and width 20.3 give left 10 and right round(30.7) = 31. The rect
        // is null when no position is sent.
        val rect = payload.position?.let {
            Rect(
                it.left.roundToInt(),
                it.top.roundToInt(),
                (it.left + it.width).roundToInt(),
                (it.top + it.height).roundToInt()
            )
        }

        // Unknown event types are skipped.
        val eventTypes = holder.events?.mapNotNull { InteractiveElementEventType.from(it) } ?: emptyList()

        // The zoneId passes through exactly as decoded, and the event list is empty when the
        // payload has no events array.
        return InteractiveElement(elementId, elementType, payload.zoneId, rect, eventTypes)
    }

    /**
     * Like element events, a null or empty payload yields null.
     */
    private fun parseErrorEvent(data: String?): ErrorEvent? {
        return gson.fromJson(data, RawInteractiveError::class.java)?.let {
            ErrorEvent(it.isFatal, it.message)
        }
    }

    companion object {
        const val TAG = "InteractiveParser"

        const val DEBUG = false
    }

}
