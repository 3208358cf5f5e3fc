/*
 * Provides the gift core objects to Dagger. The GiftsManager and GiftsChangeNotifier bindings both
 * go through createGiftsManagerIfNeeded, which keeps one GiftsManager per module instance. As a
 * result, events the manager publishes from activateGift and postponeGift reach whoever subscribed
 * through the notifier. Preferences are a wrapper over the injected SharedPreferences.
 */
package net.obretro.catalogue.gifts.core.dagger;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.gifts.core.DefaultGiftsPreferences;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

@Module
public class GiftsCoreModule {

    /**
     * Set on the first provision of either binding and returned by both from then on.
     */
    private GiftsManager giftsManager;

    @Provides
    public GiftsManager giftsManager(ObretroApiService apiService,
                                     DeviceInfo deviceInfo,
                                     Vendor vendor,
                                     GiftsPreferences giftsPreferences) {
        return createGiftsManagerIfNeeded(apiService, deviceInfo, vendor, giftsPreferences);
    }

    @Provides
    public GiftsChangeNotifier giftsNotifier(ObretroApiService apiService,
                                             DeviceInfo deviceInfo,
                                             Vendor vendor,
                                             GiftsPreferences giftsPreferences) {
        return createGiftsManagerIfNeeded(apiService, deviceInfo, vendor, giftsPreferences);
    }

    @Provides
    public GiftsPreferences giftsPreferences(SharedPreferences prefs) {
        // Each provision creates a new wrapper. The stored value lives in SharedPreferences, not
        // in the wrapper.
        return new DefaultGiftsPreferences(prefs);
    }

    private GiftsManager createGiftsManagerIfNeeded(ObretroApiService apiService,
                                                    DeviceInfo deviceInfo,
                                                    Vendor vendor,
                                                    GiftsPreferences giftsPreferences) {
        // Only the first call's arguments are used. Later calls return the cached manager and
        // ignore the service, device info, vendor and preferences passed in.
        if (giftsManager == null) {
            giftsManager = new GiftsManager(apiService, deviceInfo, vendor, giftsPreferences);
        }
        return giftsManager;
    }
}
