/*
 * Fetches watch statistics settings from a URL through the API service, after putting the device
 * id in place of a user id placeholder. Every request carries four device descriptors: model, app
 * version, platform type and OS name. Each descriptor is lowercased, and each run of whitespace in
 * it becomes one hyphen.
 */
package net.obretro.player2.watchstat;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.ExternalApiService;
import net.obretro.model2.player.WatchStatInfo;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

import rx.Observable;

public class WatchStatInfoProvider {

    private static final String USER_ID_TEMPLATE = "%user_id%";

    private final ExternalApiService apiService;
    private final Platform platform;
    private final DeviceInfo deviceInfo;
    private final AppInfo appInfo;

    public WatchStatInfoProvider(ExternalApiService apiService, Platform platform, DeviceInfo deviceInfo, AppInfo appInfo) {
        this.apiService = apiService;
        this.platform = platform;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
    }

    /**
     * String.replace swaps every occurrence of the placeholder, so a URL that contains it twice
     * gets the device id twice. The contains check only skips the replace when the placeholder is
     * absent.
     */
    public Observable<WatchStatInfo> getWatchStatInfo(String url) {
        if (url.contains(USER_ID_TEMPLATE)) {
            url = url.replace(USER_ID_TEMPLATE, deviceInfo.getDeviceId());
        }
        Map<String, String> params = createParams();
        return apiService.watchStatInfo(url, params);
    }

    private Map<String, String> createParams() {
        Map<String, String> result = new HashMap<>();

        result.put("d_model", prepareValue(deviceInfo.getDeviceName()));
        result.put("d_app_version", prepareValue(appInfo.getVersionName()));
        result.put("d_type", prepareValue(platform.getType().toString()));
        result.put("d_os", prepareValue(platform.getName()));

        return result;
    }

    /**
     * Example: "Android  TV" becomes "android-tv", because a run of whitespace collapses to one
     * hyphen before lowercasing.
     */
    private static String prepareValue(String in) {
        return in.replaceAll("\\s+", "-").toLowerCase();
    }
}
