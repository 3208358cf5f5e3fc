/*
 * Fetches the tracking info that starts a watch session. It fills a user id placeholder in the
 * stat url with the device id and sends device, app and platform details as request parameters.
 * The API result is narrowed to a single WssTrackingInfo delivered as a Single.
 */
package net.obretro.player.wss;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.ApiServiceUtils;
import net.obretro.api.ExternalApiService;
import net.obretro.model.external.WssTrackingInfo;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public class WssTrackingInfoProvider {

    private static final String USER_ID_TEMPLATE      = "%user_id%";

    private final ExternalApiService apiService;
    private final Platform           platform;
    private final DeviceInfo         deviceInfo;
    private final AppInfo            appInfo;

    public WssTrackingInfoProvider(ExternalApiService apiService,
                                   Platform platform,
                                   DeviceInfo deviceInfo,
                                   AppInfo appInfo) {
        this.apiService = apiService;
        this.platform = platform;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
    }

    public Single<WssTrackingInfo> getWatchStatInfo(String url) {
        // Every occurrence of %user_id% is replaced; a url without it is used as given.
        url = url.contains(USER_ID_TEMPLATE)
                ? url.replace(USER_ID_TEMPLATE, deviceInfo.getDeviceId())
                : url;

        Map<String, String> params = createParams();

        // singleOrError makes an empty result, or one with more than one item, an error of the
        // returned Single.
        return apiService.getWssTrackingInfo(url, params).singleOrError();
    }

    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();

        params.put("d_model",
                ApiServiceUtils.prepareParameterValue(deviceInfo.getDeviceName()));
        params.put("d_app_version",
                ApiServiceUtils.prepareParameterValue(appInfo.getVersionName()));
        params.put("d_type",
                ApiServiceUtils.prepareParameterValue(platform.getPlatformType().toString()));
        params.put("d_os",
                ApiServiceUtils.prepareParameterValue(platform.getName()));
        // The api version is a fixed value and, unlike the other parameters, skips
        // prepareParameterValue.
        params.put("api", "v2");
        return params;
    }
}
