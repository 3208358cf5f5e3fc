package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

/**
 * Internal and not used by the click builders, which send Feed instead.
 */
internal data class FeedData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("algorithm") val algorithm: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null
)
