/*
 * Loads raw tracking data for a video together with the advertising id, then fills the raw URL
 * template with catalogue, content, device, app, account and section values to produce a ready
 * BigTvTrackingInfo. getBigTvInfo zips the two sources and runs the static convert on the
 * resulting pair. The finished info also carries the update interval given at construction, which
 * is 30 seconds by default.
 */
package net.obretro.player.bigtv;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import net.obretro.api.ExternalApiService;
import net.obretro.model.external.BigTvTrackingInfo;
import net.obretro.model.external.raw.RawBigTvTrackingInfo;
import net.obretro.utils.LangUtils;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;

public class BigTvTrackingInfoProviderImpl implements BigTvTrackingInfoProvider {

    private static final long DEFAULT_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(30);

    /**
     * Value substituted for the DeviceType placeholder.
     */
    private static final String DEVICE_TYPE_ANDROID = "3";

    private final ExternalApiService apiService;
    private final AdvertisingIdProvider advertisingIdProvider;
    private final AppInfo appInfo;
    private final DeviceInfo deviceInfo;
    private final long updateIntervalMs;

    public BigTvTrackingInfoProviderImpl(ExternalApiService apiService,
                                         AdvertisingIdProvider advertisingIdProvider,
                                         AppInfo appInfo, DeviceInfo deviceInfo) {
        this(apiService, advertisingIdProvider, appInfo, deviceInfo, DEFAULT_UPDATE_INTERVAL);
    }

    public BigTvTrackingInfoProviderImpl(ExternalApiService apiService,
                                         AdvertisingIdProvider advertisingIdProvider,
                                         AppInfo appInfo, DeviceInfo deviceInfo, long updateIntervalMs) {
        this.apiService = apiService;
        this.advertisingIdProvider = advertisingIdProvider;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.updateIntervalMs = updateIntervalMs;
    }

    @Override
    public Single<BigTvTrackingInfo> getBigTvInfo(String videoId) {
        // zip pairs the first item of each source. singleOrError then turns the stream into a
        // Single that errors if no pair arrives, for example when either source completes empty,
        // or if more than one pair arrives.
        return Observable.zip(apiService.getBigTvTrackingInfo(videoId),
                advertisingIdProvider.getAdvertisingId(), Pair::new)
                .map(pair -> convert(pair.first, pair.second, appInfo, deviceInfo, updateIntervalMs))
                .singleOrError();
    }

    private static BigTvTrackingInfo convert(RawBigTvTrackingInfo raw, String advertisingId,
                                             AppInfo appInfo, DeviceInfo deviceInfo, long updateInterval) {
        // Each replaceFirst swaps only the first occurrence of its placeholder, and it reads its
        // first argument as a regular expression. The ids are written as decimal strings, so a
        // catalogue id of 12 turns CatID into 12.
        String url = raw.getUrlTemplate()
                .replaceFirst("CatID", Integer.toString(raw.getCatalogueId()))
                .replaceFirst("VcID", Integer.toString(raw.getContentId()))
                .replaceFirst("VcVersion", Integer.toString(raw.getContentVersion()))
                .replaceFirst("DeviceType", DEVICE_TYPE_ANDROID);

        // When LangUtils.isNotEmpty rejects the advertising id, the AdvertisingID placeholder
        // stays in the URL as it is.
        if (LangUtils.isNotEmpty(advertisingId)) {
            url = url.replaceFirst("AdvertisingID", advertisingId);
        }

        url = url.replaceFirst("AndroidDeviceID", deviceInfo.getAndroidId())
                .replaceFirst("ApplicationID", appInfo.getAppId())
                .replaceFirst("AccountName", raw.getAccountName())
                .replaceFirst("TmsecName", raw.getSectionName());

        return new BigTvTrackingInfo(url, updateInterval);
    }
}
