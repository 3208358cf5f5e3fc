/*
 * Describes an interactive element read through Gson, where each @field:SerializedName maps a
 * snake_case JSON key onto a Kotlin property, and every field may be null.
 */
package net.obretro.player.interactive.utils

import com.google.gson.annotations.SerializedName

internal data class RawInteractiveElement(
        @field:SerializedName("element_id") val elementId: String?,
        @field:SerializedName("element_type") val elementType: String?,
        @field:SerializedName("widget_type")  val widgetType: String?,
        @field:SerializedName("zone_id") val zoneId: String?,
        @field:SerializedName("element_position") val position: RawInteractiveElementPosition?
)
