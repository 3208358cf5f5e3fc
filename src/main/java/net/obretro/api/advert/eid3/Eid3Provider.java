/*
 * Supplies Eid3 values as an Observable. For each advertising id that is emitted, it pairs the id
 * with the platform's device type, the Android id and the app id, read at that moment.
 */
package net.obretro.api.advert.eid3;

import io.reactivex.Observable;

import net.obretro.api.advert.DataProvider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public class Eid3Provider implements DataProvider<Eid3> {

    private final Platform platform;
    private final DeviceInfo deviceInfo;
    private final AppInfo appInfo;
    private final AdvertisingIdProvider advertisingIdProvider;

    public Eid3Provider(Platform platform, DeviceInfo deviceInfo, AppInfo appInfo,
                        AdvertisingIdProvider advertisingIdProvider) {
        this.platform = platform;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.advertisingIdProvider = advertisingIdProvider;
    }

    @Override
    public Observable<Eid3> getData() {
        // Nothing is emitted until the advertising id stream emits. An error or an empty
        // completion there passes straight through, and no Eid3 is built.
        return advertisingIdProvider.getAdvertisingId()
                .map(advertisingId -> new Eid3(platform.getAdfoxDeviceType(), deviceInfo.getAndroidId(), appInfo.getAppId(), advertisingId));
    }
}
