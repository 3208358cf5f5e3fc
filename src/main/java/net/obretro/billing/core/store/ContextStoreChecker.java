/*
 * Gives StoreChecker implementations a Context and two PackageManager probes for deciding
 * availability: whether any service answers an Intent, and whether a package is installed. Both
 * probes return false instead of throwing when the lookup fails.
 */
package net.obretro.billing.core.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public abstract class ContextStoreChecker implements StoreChecker {

    private final Context context;

    public ContextStoreChecker(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * True only when at least one service resolves the intent. Any exception from the lookup is
     * logged at debug level and gives false.
     */
    protected boolean hasServices(Intent intent) {
        try {
            final List<ResolveInfo> apps = context.getPackageManager()
                    .queryIntentServices(intent, 0);
            return apps != null && apps.size() > 0;
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(),
                    "Couldn't resolve intent services.", e);
        }
        return false;
    }

    /**
     * Only NameNotFoundException is caught and turned into false; any other exception reaches the
     * caller.
     */
    protected boolean isPackageExist(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(getClass().getSimpleName(),
                    "Couldn't find package: " + packageName, e);
        }
        return false;
    }
}
