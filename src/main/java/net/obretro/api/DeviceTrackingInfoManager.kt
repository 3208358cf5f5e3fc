/*
 * Builds a JSON snapshot of device, app and locale details and posts it only when its hash differs
 * from the stored one. One shared, replayed request serves every caller until it fails. After a
 * failure, the next call starts a new request. The hash is stored only after a successful send, so
 * failures are retried.
 */
package net.obretro.api

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import net.obretro.vendor.AppInfo
import net.obretro.vendor.DeviceInfo
import net.obretro.vendor.OperationSystem
import net.obretro.vendor.Platform

class DeviceTrackingInfoManager(
        private val apiService: ObretroApiService,
        private val deviceInfo: DeviceInfo,
        private val appInfo: AppInfo,
        private val platform: Platform,
        private val os: OperationSystem,
        private val localeProvider: LocaleProvider,
        private val gson: Gson,
        private val storage: TrackingInfoHashStorage
) {
    /**
     * The cached result of the last started request; callers get this same instance.
     */
    private var deviceInfoCompletable: Completable? = null
    /**
     * Set true by a failed request so the next call drops the cache.
     */
    private var invalidated = false

    fun sendDeviceTrackingInfo(): Completable {
        if (invalidated) {
            deviceInfoCompletable = null
        }
        if (deviceInfoCompletable != null) {
            return deviceInfoCompletable!!
        } else {
            // replay() with connect() starts the request now and replays its end to later
            // subscribers, so one call sends at most once.
            val deviceInfoObservable = sendDeviceInfo()
                    .subscribeOn(Schedulers.io())
                    .doOnError { invalidated = true }
                    .share()
                    .replay()
            // Cleared before connect so an error from this new chain is not overwritten.
            invalidated = false
            deviceInfoObservable.connect()

            val completable = deviceInfoObservable.ignoreElements()
            deviceInfoCompletable = completable
            return completable
        }
    }

    private fun sendDeviceInfo(): Observable<Void> {
        val trackingInfo = prepareDeviceInfo()

        // If the stored hash equals this JSON's hash, nothing is sent and the Completable just
        // completes.
        return if (isTrackingInfoChanged(trackingInfo)) {
            apiService.sendDeviceInfo(trackingInfo, platform.name, deviceInfo.deviceId)
                    .doOnComplete { storage.saveDeviceTrackingInfoHash(trackingInfo.hashCode().toString()) }
        } else {
            Observable.empty()
        }
    }

    private fun isTrackingInfoChanged(trackingInfo: String): Boolean {
        return storage.getDeviceTrackingInfoHash() != trackingInfo.hashCode().toString()
    }

    /**
     * The platform field joins the platform name and OS version with a space.
     */
    private fun prepareDeviceInfo(): String {
        return gson.toJson(DeviceTrackingInfo(
                appInfo.versionName,
                localeProvider.getLocale().language,
                deviceInfo.manufacturer,
                deviceInfo.model,
                deviceInfo.screenWidth,
                deviceInfo.screenHeight,
                "${platform.name} ${os.version}",
                deviceInfo.isHdrSupported,
                deviceInfo.isUhdSupported
        ))
    }
}
