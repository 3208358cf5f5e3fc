/*
 * Maps the screen size to a DeviceClass by comparing the shorter side with each class's upper
 * bound in turn.
 */
package net.obretro.vendor;

import android.graphics.Point;

public class ScreenResolutionDeviceClassProvider implements DeviceClassProvider {

    private final ScreenSizeProvider screenSizeProvider;

    public ScreenResolutionDeviceClassProvider(ScreenSizeProvider screenSizeProvider) {
        this.screenSizeProvider = screenSizeProvider;
    }

    @Override
    public DeviceClass getDeviceClass() {
        Point size = screenSizeProvider.getScreenSize();
        // Using the smaller side makes the result independent of orientation: 1920x1080 and
        // 1080x1920 both give 1080, which is not below 1080 but is below 2160, so FHD_CAPABLE.
        int deviceResolution = Math.min(size.x, size.y);
        if (deviceResolution < DeviceClass.SD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.SD_CAPABLE;
        } else if (deviceResolution < DeviceClass.HD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.HD_CAPABLE;
        } else if (deviceResolution < DeviceClass.FHD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.FHD_CAPABLE;
        } else {
            return DeviceClass.UHD_CAPABLE;
        }
    }
}
