/*
 * Keeps one random UUID in SharedPreferences and returns it, creating and storing it on first use.
 */
package net.obretro.vendor;

import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceIdManagerImpl implements DeviceIdManager {

    private static final String KEY_DEVICE_ID = "key_device_id";

    private final SharedPreferences prefs;

    public DeviceIdManagerImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String obtainDeviceId() {
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        // A stored empty string counts as missing and is replaced; apply() writes in the
        // background, but the new id is returned at once.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
