/*
 * Wraps runtime permission requests and checks, with shortcuts for GET_ACCOUNTS, and records in
 * its own private preferences file which permissions have been asked for. That record, combined
 * with the rationale and grant checks, shows when the user has blocked the prompt for good. When
 * Utils.hasMarshmallow() is false, the checks report granted and the block test reports false.
 */
package net.obretro.tv.utils;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import net.obretro.catalogue.atv.utils.Utils;

public final class PermissionHelper {

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        // Below API 23 nothing is requested and no result callback follows, so callers must not
        // wait for one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(new String[] { permission }, requestCode);
        }
    }

    private static final String PREFS_NAME = "permission_prefs";

    /**
     * Sent with the GET_ACCOUNTS request; result handlers compare against it.
     */
    public static final int REQUEST_GET_CONTACTS = 42;

    public static void requestAccountsPermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.GET_ACCOUNTS, REQUEST_GET_CONTACTS);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean hasPermission(Activity activity, String permission) {
        boolean has;
        if (Utils.hasMarshmallow()) {
            has = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            has = true;
        }
        return has;
    }

    public static boolean hasAccountsPermission(Activity activity) {
        return hasPermission(activity, Manifest.permission.GET_ACCOUNTS);
    }

    /**
     * For example, permissions ["A", "B"] with results [GRANTED, DENIED] give false for "B"; a
     * permission missing from the array also gives false.
     */
    public static boolean isPermissionGranted(String permission, String[] permissions, int[] grantResults) {
        boolean granted;

        if (!Utils.hasMarshmallow()) {
            granted = true;
        } else {
            // the permissions array is not sorted, so search it linearly
            int index = Arrays.asList(permissions).indexOf(permission);
            if (index >= 0) {
                granted = grantResults[index] == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = false;
            }
        }

        return granted;
    }

    /**
     * Stored under the permission name in permission_prefs; apply updates memory at once and
     * writes to disk in the background.
     */
    public static void setPermissionDialogShowed(Activity activity, String permission) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(permission, true);
        editor.apply();
    }

    public static boolean isNeverShowAgainEnabled(Activity activity, String permission) {
        if (!Utils.hasMarshmallow()) {
            return false;
        }

        SharedPreferences preferences = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        // The rationale check is false both before the first request and after the user chose not
        // to be asked again. The stored flag rules out the first case, and the grant check rules
        // out a permission already granted.
        return preferences.getBoolean(permission, false)
                && !shouldShowRationale(activity, permission)
                && !hasPermission(activity, permission);
    }
}
