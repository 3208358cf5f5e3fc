/*
 * Describes the device and the app to the tracker as a record that Gson serializes, taking its
 * JSON keys from the SerializedName annotations.
 */
package net.obretro.analytics.tracker

import com.google.gson.annotations.SerializedName

/**
 * The flags and screen size default to false and 0, but connectionType has no default, so every
 * caller must pass it, even as null.
 */
data class DeviceData(
        @SerializedName("vendor") val vendor : String?,
        @SerializedName("model") val model : String?,
        @SerializedName("os_name") val osName : String?,
        @SerializedName("os_version") val osVersion : String?,
        @SerializedName("app_version") val appVersion : String?,
        @SerializedName("app_geo") val appGeo : String?,
        @SerializedName("support_hdr") val supportHdr : Boolean = false,
        @SerializedName("support_uhd") val supportUhd : Boolean = false,
        @SerializedName("screen_height") val screenHeight : Int = 0,
        @SerializedName("screen_width") val screenWidth : Int = 0,
        @SerializedName("connection_type") val connectionType: String?
)
