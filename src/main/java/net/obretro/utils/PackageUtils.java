/*
 * Reports whether a package is installed by requesting its basic package info and treating
 * NameNotFoundException as "not installed".
 */
package net.obretro.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * A helper class to check application install
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isInstalled(final Context context, final String packageName) {
        try {
            // Only success matters here; the returned info is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
