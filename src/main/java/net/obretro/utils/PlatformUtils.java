/*
 * Static checks of whether the running Android API level is at or above a given release. Each one
 * compares Build.VERSION.SDK_INT with the matching version code, so it is true on that release and
 * every later one.
 */
package net.obretro.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class PlatformUtils {

    private PlatformUtils() {
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
