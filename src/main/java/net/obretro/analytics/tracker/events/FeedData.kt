package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

/**
 * Feed block of a page view; the click builders send Feed instead.
 */
data class FeedData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("algorithm") val algorithm: String? = null,
    @SerializedName("code") val id: String? = null,
    @SerializedName("id") val feedId: Long? = null,
    @SerializedName("title") val title: String? = null
)
