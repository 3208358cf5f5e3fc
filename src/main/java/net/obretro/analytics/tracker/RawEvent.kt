/*
 * Event carrying an arbitrary JSON body plus the path it belongs to.
 */
package net.obretro.analytics.tracker

import com.google.gson.JsonObject

data class RawEvent internal constructor(
        val rawData: JsonObject,
        val path: String
) : ObretroEvent()
