/*
 * Enriches a raw event with device, app, platform and API-key details plus the current
 * configuration and user state before it is sent. The static descriptors are held from
 * construction. Configuration and user state are read from their managers' observables each time
 * prepare runs.
 */
package net.obretro.api.kibana;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.model2.Configuration;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

import rx.Observable;
import rx.functions.Func3;

public class KibanaInterceptor {

    private final Platform platform;
    private final OperationSystem os;
    private final AppInfo appInfo;
    private final DeviceInfo deviceInfo;
    private final ApiKey apiKey;
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;

    public KibanaInterceptor(Platform platform, OperationSystem os, AppInfo appInfo, DeviceInfo deviceInfo,
                             ApiKey apiKey, UserManager userManager, ConfigurationManager configurationManager) {
        this.platform = platform;
        this.os = os;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.apiKey = apiKey;
        this.userManager = userManager;
        this.configurationManager = configurationManager;
    }

    Observable<KibanaEventInternal> prepare(KibanaEvent event) {
        // zip waits for one item from each source, and just supplies the event only once. So at
        // most one prepared event is emitted, built from the first configuration and the first
        // user state. If either manager's observable completes empty, nothing is emitted, and an
        // error from either ends the stream with that error.
        return Observable.zip(Observable.just(event),
                configurationManager.getConfiguration(),
                userManager.gerUserState(),
                new Func3<KibanaEvent, Configuration, UserState, KibanaEventInternal>() {
                    @Override
                    public KibanaEventInternal call(KibanaEvent event, Configuration configuration, UserState userState) {
                        return new KibanaEventInternal(platform, os, appInfo, deviceInfo,
                                userState, configuration.getGeo(), apiKey, event);
                    }
                });
    }
}
