/*
 * Gson-serialized block that a clicked object sat in; type is required, while id, position,
 * algorithm and downloadable default to null.
 */
package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

data class Feed(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("type") val type: String,
    @SerializedName("algorithm") val algorithm: String? = null,
    @SerializedName("downloadable") val downloadable: Int? = null
)
