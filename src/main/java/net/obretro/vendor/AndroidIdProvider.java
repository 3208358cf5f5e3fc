/*
 * Fetches the ANDROID_ID setting through the stored context's content resolver on each call,
 * without caching the value.
 */
package net.obretro.vendor;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the system ANDROID_ID of this device.
 */
public class AndroidIdProvider {

    private final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
