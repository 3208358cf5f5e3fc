/*
 * Starts the device binding flow from a given Context.
 */
package net.obretro.navigation;

import android.content.Context;

public interface DeviceBindingNavigation {

    /**
     * Interface fields are implicitly public static final, so this is a shared compile-time
     * constant.
     */
    int REQUEST_CODE = 9001;

    void startDeviceBinding(Context context);

}
