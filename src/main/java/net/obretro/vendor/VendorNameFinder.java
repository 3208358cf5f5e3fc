/*
 * Reads a vendor name from a separate installed package named net.obretro.vendor: first from its
 * manifest metadata, and when that gives nothing, from the last dot-separated part of its version
 * name.
 */
package net.obretro.vendor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import net.obretro.utils.LangUtils;

public class VendorNameFinder {

    private static final String MARKER_APPLICATION_PACKAGE_NAME = "net.obretro.vendor";
    private static final String VENDOR_NAME_METADATA_KEY = MARKER_APPLICATION_PACKAGE_NAME + ".name";

    private final Context context;

    public VendorNameFinder(Context context) {
        this.context = context;
    }

    public String getVendorName() {
        // The version name is consulted only when metadata yields null or an empty string; the
        // result stays null when the package is not installed.
        String vendorName = extractVendorNameFromManifestMetadata(context);
        if (LangUtils.isEmpty(vendorName)) {
            vendorName = extractVendorNameFromVersionName(context);
        }
        return vendorName;
    }

    private static String extractVendorNameFromManifestMetadata(Context context) {
        String vendorName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looks up another package's ApplicationInfo, not this app's; a missing package throws
            // NameNotFoundException, which is ignored and leaves null.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(MARKER_APPLICATION_PACKAGE_NAME, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                vendorName = appInfo.metaData.getString(VENDOR_NAME_METADATA_KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return vendorName;
    }

    private static String extractVendorNameFromVersionName(Context context) {
        String vendorName = null;
        try {
            String versionName = context
                    .getPackageManager()
                    .getPackageInfo(MARKER_APPLICATION_PACKAGE_NAME, 0)
                    .versionName;
            // Lower-cased first, so 1.0.Acme yields acme; with no dot, lastIndexOf gives -1 and
            // the whole string is kept, and a trailing dot yields an empty string.
            versionName = versionName.toLowerCase().trim();
            // Vendor name is the last dot-separated part of the version name
            vendorName = versionName.substring(versionName.lastIndexOf(".") + 1, versionName.length());

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vendorName;
    }
}
