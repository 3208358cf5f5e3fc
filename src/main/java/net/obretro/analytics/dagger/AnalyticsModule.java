/*
 * Dagger module that builds the analytics objects as singletons. It provides one GoogleAnalytics
 * instance with a 30-second local dispatch period, two named trackers created from it, a
 * GoogleAnalyticsTracker wrapper around those trackers, the Kibana interceptor and tracker, and
 * the advertising ID provider. Vendor.isPreinstall() decides whether the wrapper is the single
 * default tracker or a compound of three wrappers.
 */
package net.obretro.analytics.dagger;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.analytics.ads.PlayServicesAdvertisingIdProvider;
import net.obretro.analytics.google.CompoundGoogleAnalyticsTracker;
import net.obretro.analytics.google.DefaultGoogleAnalyticsTracker;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.analytics.google.PreinstallGoogleAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.UserManager;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.Vendor;

@dagger.Module
public class AnalyticsModule {

    /**
     * Passed to setLocalDispatchPeriod, which takes seconds.
     */
    private static final int DEFAULT_DISPATCH_PERIOD_IN_SECONDS = 30; // 30s

    private static final String DEFAULT_GOOGLE_ANALYTICS_TRACKER_ID = "UA-00000000-1";
    private static final String PREINSTALL_GOOGLE_ANALYTICS_TRACKER_ID = "UA-00000000-2";


    @Provides @Singleton
    GoogleAnalytics googleAnalytics(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        analytics.setLocalDispatchPeriod(DEFAULT_DISPATCH_PERIOD_IN_SECONDS);
        return analytics;
    }

    @Provides @Singleton
    @Named("default-tracker")
    Tracker gmsDefaultTracker(GoogleAnalytics googleAnalytics, AppInfo appInfo) {
        Tracker tracker = googleAnalytics.newTracker(DEFAULT_GOOGLE_ANALYTICS_TRACKER_ID);
        // The default tracker reports the bare version name, with no vendor suffix.
        tracker.setAppVersion(appInfo.getVersionName());
        return tracker;
    }

    @Provides @Singleton
    @Named("preinstall-tracker")
    Tracker gmsPreinstallTracker(GoogleAnalytics googleAnalytics, Vendor vendor, AppInfo appInfo) {
        Tracker tracker = googleAnalytics.newTracker(PREINSTALL_GOOGLE_ANALYTICS_TRACKER_ID);
        // The version string joins the version name and the vendor name with a dot; for example,
        // version 1.2 and vendor name box give 1.2.box.
        tracker.setAppVersion(appInfo.getVersionName() + "." + vendor.getVendorName());
        return tracker;
    }

    @Provides @Singleton
    GoogleAnalyticsTracker googleAnalyticsTracker(
            @Named("default-tracker") Tracker defaultTracker,
            @Named("preinstall-tracker") Tracker preinstallTracker,
            Vendor vendor, DeviceInfo deviceInfo
    ) {
        DefaultGoogleAnalyticsTracker defaultTrackWrapper = new DefaultGoogleAnalyticsTracker(defaultTracker);
        // Both named trackers are injected, and so created, even when this branch returns only the
        // default wrapper. Preinstall builds wrap the default tracker twice, once plainly and once
        // with vendor and device info, add a wrapper for the preinstall tracker, and pass all
        // three to CompoundGoogleAnalyticsTracker.
        if (!vendor.isPreinstall()) {
            return defaultTrackWrapper;
        } else {
            PreinstallGoogleAnalyticsTracker defaultTrackerWrapper = new PreinstallGoogleAnalyticsTracker(defaultTracker, vendor, deviceInfo);
            PreinstallGoogleAnalyticsTracker preinstallTrackerWrapper = new PreinstallGoogleAnalyticsTracker(preinstallTracker, vendor, deviceInfo);
            return new CompoundGoogleAnalyticsTracker(defaultTrackWrapper, defaultTrackerWrapper, preinstallTrackerWrapper);
        }
    }

    /**
     * Collects the platform, OS, app, device, API key, user and configuration sources into one
     * singleton interceptor, which kibanaTracker below takes.
     */
    @Provides @Singleton
    KibanaInterceptor kibanaInterceptor(Platform platform, OperationSystem operationSystem,
            AppInfo appInfo, DeviceInfo deviceInfo, ApiKey apiKey, UserManager userManager,
            ConfigurationManager configurationManager) {

        return new KibanaInterceptor(platform, operationSystem, appInfo, deviceInfo,
                apiKey, userManager, configurationManager);
    }

    @Provides @Singleton
    public KibanaTracker kibanaTracker(ExternalApiService service, Gson gson,
                                       KibanaInterceptor interceptor) {
        return new KibanaTracker(service, gson, interceptor);
    }


    /**
     * A singleton, so every injection point shares one provider and its cached lookup; each new
     * instance would start a lookup of its own.
     */
    @Provides @Singleton
    AdvertisingIdProvider advertisingIdProvider(Context context) {
        return new PlayServicesAdvertisingIdProvider(context);
    }

}
