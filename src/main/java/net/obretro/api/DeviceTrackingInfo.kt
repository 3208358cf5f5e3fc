/*
 * Gson body for the device report, with snake_case keys where annotated.
 */
package net.obretro.api

import com.google.gson.annotations.SerializedName

/**
 * Equal field values serialize to the same JSON, which the manager hashes to detect changes.
 */
data class DeviceTrackingInfo(
    @SerializedName("app_version")
    val appVersion: String,
    val lang: String,
    val manufacturer: String,
    val model: String,
    @SerializedName("screen_width")
    val screenWidth: Int,
    @SerializedName("screen_height")
    val screenHeight: Int,
    val platform: String,
    @SerializedName("support_hdr")
    val supportHdr: Boolean,
    @SerializedName("support_uhd")
    val supportUhd: Boolean
)
