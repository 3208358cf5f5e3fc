/*
 * Classifies the device by the shorter side of its physical display, read through ExoPlayer's
 * Util. Tiers are checked from lowest to highest, and the first whose maximum vertical resolution
 * is above the shorter side wins, with UHD as the fallback.
 */
package net.obretro.player.utils;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.util.Util;

import net.obretro.vendor.DeviceClass;
import net.obretro.vendor.DeviceClassProvider;

public class ScreenResolutionDeviceClassProvider implements DeviceClassProvider {

    private final Context context;

    public ScreenResolutionDeviceClassProvider(Context context) {
        this.context = context;
    }

    @Override
    public DeviceClass getDeviceClass() {
        return from(context);
    }

    private static DeviceClass from(Context context) {
        Point point = Util.getPhysicalDisplaySize(context);
        // Using the shorter side makes landscape and portrait give the same class.
        int min = Math.min(point.x, point.y);

        // Comparisons are strict, so a shorter side equal to a tier's maximum moves up to the next
        // tier.
        if (min < DeviceClass.SD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.SD_CAPABLE;
        }

        if (min < DeviceClass.HD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.HD_CAPABLE;
        }

        if (min < DeviceClass.FHD_CAPABLE.getMaxVerticalResolution()) {
            return DeviceClass.FHD_CAPABLE;
        }

        return DeviceClass.UHD_CAPABLE;
    }
}
