/*
 * Gson-serialized startup event carrying a subscriber flag, platform type and device data, plus
 * the inherited creation timestamp.
 */
package net.obretro.analytics.tracker

import com.google.gson.annotations.SerializedName

data class InitEvent(
        @SerializedName("is_subscriber")
        val isSubscriber: Int = 0,
        @SerializedName("platform_type")
        val platformType: String?,
        @SerializedName("device")
        val device: DeviceData?
) : ObretroEvent()
