/*
 * Fetches binding info from the API for this device, sending its name and id; the Observable is
 * returned as is, so the caller picks the threads and subscribes.
 */
package net.obretro.tv.binding;

import net.obretro.api.ObretroApiService;
import net.obretro.model2.DeviceBindingInfo;
import net.obretro.vendor.DeviceInfo;

import rx.Observable;

public class DeviceBindingDataProvider {

    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;

    public DeviceBindingDataProvider(ObretroApiService apiService, DeviceInfo deviceInfo) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
    }

    public Observable<DeviceBindingInfo> getBindingData() {
        return apiService.deviceBindingInfo(deviceInfo.getDeviceName(), deviceInfo.getDeviceId());
    }
}
