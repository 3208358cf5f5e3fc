/*
 * Stores the tracking-info hash in SharedPreferences.
 */
package net.obretro.api

import android.content.SharedPreferences

class TrackingInfoHashStorageImpl(
    private val prefs: SharedPreferences
) : TrackingInfoHashStorage {

    override fun saveDeviceTrackingInfoHash(hash: String) {
        // apply() writes to disk asynchronously but updates the in-memory values at once.
        prefs.edit()
            .putString(TrackingInfoHashStorage.KEY_TRACKING_INFO_HASH, hash)
            .apply()
    }

    override fun getDeviceTrackingInfoHash(): String {
        // A missing key yields the non-null NO_VALUE default.
        return prefs.getString(TrackingInfoHashStorage.KEY_TRACKING_INFO_HASH, TrackingInfoHashStorage.NO_VALUE)!!
    }
}
