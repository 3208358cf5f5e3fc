/*
 * Supplies the feedback objects. A network state provider is built from the Context, and a
 * feedback template generator combines device, app, vendor, API, operating system, locale and
 * network state details. Neither binding has a scope annotation, so each injection request gets a
 * newly constructed instance. All inputs except the network state provider come from other modules
 * in the graph.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.Provides;

import net.obretro.api.ApiConfig;
import net.obretro.api.DefaultNetworkStateProvider;
import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.api.LocaleProvider;
import net.obretro.api.NetworkStateProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Vendor;

@dagger.Module
public class FeedbackModule {

    @Provides
    NetworkStateProvider networkStateProvider(Context context) {
        return new DefaultNetworkStateProvider(context);
    }

    @Provides
    FeedbackTemplateGenerator feedbackTemplateGenerator(DeviceInfo deviceInfo,
                                                        AppInfo appInfo,
                                                        Vendor vendor,
                                                        ApiConfig apiConfig,
                                                        OperationSystem operationSystem,
                                                        LocaleProvider localeProvider,
                                                        NetworkStateProvider networkStateProvider) {
        // The network state provider passed in here comes from the unscoped method above, so each
        // generator gets its own instance.
        return new FeedbackTemplateGenerator(deviceInfo, appInfo, vendor, apiConfig, operationSystem, localeProvider,
                                             networkStateProvider);
    }

}
