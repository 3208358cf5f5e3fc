/*
 * Contract for saving and reading one tracking-info hash string, kept under KEY_TRACKING_INFO_HASH
 * with NO_VALUE as default.
 */
package net.obretro.api

interface TrackingInfoHashStorage {

    fun saveDeviceTrackingInfoHash(hash: String)

    fun getDeviceTrackingInfoHash(): String

    companion object {
        const val KEY_TRACKING_INFO_HASH = "key_tracking_info_hash"
        const val NO_VALUE = ""
    }
}
