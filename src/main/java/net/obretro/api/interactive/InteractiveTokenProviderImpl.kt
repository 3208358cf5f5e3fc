package net.obretro.api.interactive

import io.reactivex.Single

import net.obretro.api.DeviceTrackingInfoManager
import net.obretro.api.ObretroApiService
import net.obretro.vendor.DeviceInfo

class InteractiveTokenProviderImpl(
        private val apiService: ObretroApiService,
        private val deviceTrackingInfoManager: DeviceTrackingInfoManager,
        private val deviceInfo: DeviceInfo
) : InteractiveTokenProvider {

    override fun getInteractiveToken(): Single<String> {
        // we must try to set tracking info,
        // but if error occurs — skip ones
        // like other calls in api layer this
        // section fails on error
        return deviceTrackingInfoManager
                .sendDeviceTrackingInfo()
                .onErrorComplete()
                .andThen(apiService
                        .interactiveToken(deviceInfo.getDeviceId())
                        .map { rawToken ->  rawToken.token}
                        .singleOrError()
                )
    }
}
