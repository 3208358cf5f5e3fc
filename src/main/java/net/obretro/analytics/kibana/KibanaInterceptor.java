/*
 * Enriches a KibanaEvent with context. It holds the fixed platform, OS, app, device and API key
 * values, and on each prepare call it combines the current configuration and user state from their
 * managers into a KibanaEventInternal. KibanaTracker calls prepare and sends the result.
 */
package net.obretro.analytics.kibana;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.model.Configuration;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

public class KibanaInterceptor {

    private final Platform platform;
    private final OperationSystem os;
    private final AppInfo appInfo;
    private final DeviceInfo deviceInfo;
    private final ApiKey apiKey;
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;

    public KibanaInterceptor(Platform platform, OperationSystem os,
                             AppInfo appInfo, DeviceInfo deviceInfo, ApiKey apiKey,
                             UserManager userManager, ConfigurationManager configurationManager) {
        this.platform = platform;
        this.os = os;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.apiKey  = apiKey;
        this.userManager = userManager;
        this.configurationManager = configurationManager;
    }

    Observable<KibanaEventInternal> prepare(KibanaEvent event) {
        Observable<Configuration> configurationObservable = configurationManager.getConfiguration();
        Observable<UserState> userStateObservable = userManager.gerUserState();

        // zip pairs the n-th emission of each source, building one KibanaEventInternal per pair;
        // if either observable emits nothing, nothing is produced, and an error from either ends
        // the stream.
        Observable<KibanaEventInternal> eventInternalObservable = Observable.zip(configurationObservable, userStateObservable, (configuration, userState) -> new KibanaEventInternal(platform, os, appInfo, deviceInfo, userState, configuration.getGeo(), apiKey, event));
        return eventInternalObservable;
    }

}
