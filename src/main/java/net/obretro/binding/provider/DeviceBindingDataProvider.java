/*
 * Fetches binding information for the current device from the API, keyed by the name and ID that
 * the injected device info reports.
 */
package net.obretro.binding.provider;

import io.reactivex.Observable;

import net.obretro.api.ObretroApiService;
import net.obretro.model.DeviceBindingInfo;
import net.obretro.vendor.DeviceInfo;

public class DeviceBindingDataProvider {

    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;

    public DeviceBindingDataProvider(ObretroApiService apiService, DeviceInfo deviceInfo) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Both identifiers are read when this method is called, so each call queries with the device
     * info's current values.
     */
    public Observable<DeviceBindingInfo> getBindingData() {
        return apiService.deviceBindingInfo(deviceInfo.getDeviceName(), deviceInfo.getDeviceId())
                .doOnNext(deviceBindingResponse -> deviceBindingResponse.toString());
    }
}
