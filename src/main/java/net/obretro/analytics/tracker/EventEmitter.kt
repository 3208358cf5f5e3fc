/*
 * Sends one tracker event to the server. The event is turned into a JSON object, and the URL is
 * built from the base URL, a path for the event's type and the access key. Both are handed to the
 * external API service, which returns a Completable.
 */
package net.obretro.analytics.tracker

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Completable

import net.obretro.analytics.tracker.events.ObjectClickEvent
import net.obretro.api.ExternalApiService

class EventEmitter(
        private val baseUrl: String,
        private val apiService: ExternalApiService,
        private val gson: Gson
) {

    fun emitEvent(event: ObretroEvent, accessKey: String): Completable {
        debug("Emit $event")

        val jsonObject = eventData(event)
        // For example, base b, an AliveEvent and key k give the URL b/alive/k.
        val url = "$baseUrl/${eventPath(event)}/$accessKey"
        return apiService.obretroTrackerEvent(url, jsonObject)
    }

    private fun eventData(event: ObretroEvent): JsonObject {
        // A RawEvent sends its prepared JSON as is, and any other event is serialized by Gson from
        // its fields.
        return if (event is RawEvent) {
            event.rawData
        } else {
            val element: JsonElement = gson.toJsonTree(event)
            element.asJsonObject
        }
    }

    private fun eventPath(event: ObretroEvent): String {
        // RawEvent is checked first, so its own path wins, and types not listed here are sent to
        // "unknown".
        return when {
            event is RawEvent -> event.path
            event is InitEvent -> "init"
            event is AliveEvent -> "alive"
            event is PageViewEvent -> "page_view"
            event is ObjectClickEvent -> "object_click"
            event is AppShowEvent -> "application_show"
            event is AppHideEvent -> "application_hide"
            event is PlayerEvent -> event.path
            else -> "unknown"
        }
    }
}
