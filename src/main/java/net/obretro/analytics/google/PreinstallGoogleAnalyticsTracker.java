/*
 * Reports events to a Google Analytics Tracker in a per-vendor form: the vendor name goes into the
 * category, the device id into the action, and the original category, action and label into one
 * label. Screen views are sent as usual, while ecommerce hits are dropped.
 */
package net.obretro.analytics.google;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public class PreinstallGoogleAnalyticsTracker implements GoogleAnalyticsTracker {

    private static final String PREINSTALL_NAME = "Preinstall";

    private final Tracker tracker;
    private final Vendor vendor;
    private final DeviceInfo deviceInfo;

    public PreinstallGoogleAnalyticsTracker(Tracker tracker, Vendor vendor, DeviceInfo deviceInfo) {
        this.tracker = tracker;
        this.vendor = vendor;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void sendEvent(String category, String action, String label, long value) {
        // Example: vendor name X with category "player", action "play" and label "hd" gives
        // category "Preinstall_X" and label "player_play_hd"; the value argument is replaced by 0.
        String preinstallCategory = PREINSTALL_NAME + "_" + vendor.getVendorName();
        String deviceId = deviceInfo.getDeviceId();
        String preinstallLabel = TextUtils.join("_", new String[]{category, action, label});
        final Map<String, String> event = new HitBuilders.EventBuilder()
                .setCategory(preinstallCategory)
                .setAction(deviceId)
                .setLabel(preinstallLabel)
                .setValue(0L)
                .build();

        tracker.send(event);
    }

    @Override
    public void sendView(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void sendEcommerce(Map<String, String> params) {
    }
}
