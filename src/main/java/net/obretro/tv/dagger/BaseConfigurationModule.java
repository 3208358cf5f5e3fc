/*
 * Binds the app's configuration values for the dependency graph: fixed app type and identity, the
 * operating system, device and screen descriptors, the vendor, the locale source, the user-agent
 * string and the API base URL. Every binding is @Singleton, so a component using this module
 * builds each object at most once and shares it. Some bindings feed others. The screen size
 * provider feeds the device class provider. Those two, together with the device id manager and the
 * Android id provider, feed DeviceInfo. DeviceInfo and OperationSystem together produce the user
 * agent. Context, Platform and SharedPreferences are parameters only and must be bound elsewhere
 * in the graph.
 */
package net.obretro.tv.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.api.LocaleProvider;
import net.obretro.api.ResourceLocaleProvider;
import net.obretro.player.utils.ScreenSizeProviderImpl;
import net.obretro.tv.R;
import net.obretro.vendor.AndroidIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.AppType;
import net.obretro.vendor.DefaultVendorProvider;
import net.obretro.vendor.DeviceClassProvider;
import net.obretro.vendor.DeviceIdManager;
import net.obretro.vendor.DeviceIdManagerImpl;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.DeviceInfoProvider;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.ScreenResolutionDeviceClassProvider;
import net.obretro.vendor.ScreenSizeProvider;
import net.obretro.vendor.UserAgent;
import net.obretro.vendor.Vendor;
import net.obretro.vendor.VendorNameFinder;

@dagger.Module
public class BaseConfigurationModule {
    @Provides
    @Singleton
    AppType appType() {
        return AppType.ANDROID_TV;
    }

    @Provides
    @Singleton
    OperationSystem operationSystem() {
        return OperationSystem.create();
    }

    @Provides
    @Singleton
    @Named("user-agent")
    String userAgent(OperationSystem operationSystem, DeviceInfo deviceInfo) {
        return new UserAgent(operationSystem, deviceInfo).get();
    }

    @Provides
    @Singleton
    AppInfo appInfo() {
        return new AppInfo("net.obretro.tv", "1.7.11", 101);
    }

    @Provides
    @Singleton
    ScreenSizeProvider screenSizeProvider(Context context) {
        return new ScreenSizeProviderImpl(context);
    }

    @Provides
    @Singleton
    DeviceClassProvider deviceClassProvider(ScreenSizeProvider screenSizeProvider) {
        return new ScreenResolutionDeviceClassProvider(screenSizeProvider);
    }

    @Provides
    @Singleton
    DeviceIdManager deviceIdManager(SharedPreferences sharedPreferences) {
        return new DeviceIdManagerImpl(sharedPreferences);
    }

    @Provides
    @Singleton
    AndroidIdProvider androidIdProvider(Context context) {
        return new AndroidIdProvider(context);
    }

    /**
     * DeviceInfoProvider takes the screen size provider before the device class provider, which is
     * the reverse of this method's parameter order. Only the DeviceInfo it returns is kept as the
     * singleton.
     */
    @Provides
    @Singleton
    DeviceInfo deviceInfo(Context context, Platform platform, DeviceIdManager deviceIdManager,
                                 AndroidIdProvider androidIdProvider, DeviceClassProvider deviceClassProvider,
                                 ScreenSizeProvider screenSizeProvider) {
        return new DeviceInfoProvider(context, platform, deviceIdManager, androidIdProvider, screenSizeProvider,
                deviceClassProvider).getDeviceInfo();
    }

    /**
     * The name finder and vendor provider are used only to resolve the Vendor once. Neither is
     * kept after this call.
     */
    @Provides
    @Singleton
    Vendor getVendor(Context context) {
        VendorNameFinder vendorNameFinder = new VendorNameFinder(context);
        DefaultVendorProvider vendorProvider = new DefaultVendorProvider(vendorNameFinder);
        return vendorProvider.getVendor();
    }

    @Provides
    @Singleton
    LocaleProvider localeProvider(Context context) {
        return new ResourceLocaleProvider(context);
    }

    @Provides
    @Singleton
    @Named("api-base-url")
    String apiBaseUrl(Context context) {
        // The URL is read from string resources through the injected Context, and the first result
        // is then reused as a singleton.
        return context.getString(R.string.api_base_url);
    }

}
