/*
 * Wraps caller JSON and a path into a RawEvent after stamping a client creation time.
 */
package net.obretro.analytics.tracker

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.jvm.JvmStatic

internal object RawEventFactory {

    @JvmStatic
    fun raw(path: String, data: JsonObject): ObretroEvent {
        // Writes into the caller's own object, as epoch milliseconds.
        data.add("event_created_client_ts", JsonPrimitive(System.currentTimeMillis()))
        return RawEvent(path = path, rawData = data)
    }

}
