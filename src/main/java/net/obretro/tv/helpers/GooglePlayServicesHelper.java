/*
 * Checks whether Google Play services can be used, and if not, shows the library's recovery dialog
 * or a toast. The static check only reports the result. The instance method also keeps the dialog
 * it opened, so a later call replaces it and dispose can close it; the owner should call dispose
 * when the activity goes away.
 */
package net.obretro.tv.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import net.obretro.tv.R;

public final class GooglePlayServicesHelper {

    public static boolean isGooglePlayServicesInstalled(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

    /**
     * Request code given to getErrorDialog; the recovery result comes back to the activity's
     * onActivityResult under this code.
     */
    private static final int REQUEST_CODE_RECOVER_GOOGLE_PLAY_SERVICES = 10007;
    private Dialog dialog;

    public boolean checkPlayServicesInstalledAndRecoverIfNeeded(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(result)) {
                showGooglePlayServicesRecoverDialog(activity, result);
            } else {
                Toast.makeText(activity, R.string.error_play_services, Toast.LENGTH_LONG).show();
            }
            // Returns false whenever services are unavailable, even after showing a dialog, so
            // callers must check again after recovery.
            return false;
        }
        return true;
    }

    private void showGooglePlayServicesRecoverDialog(Activity activity, int resultCode) {
        // Dismisses an earlier dialog so that at most one stays open.
        if (dialog != null) {
            dialog.dismiss();
        }
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        dialog = availability.getErrorDialog(activity, resultCode, REQUEST_CODE_RECOVER_GOOGLE_PLAY_SERVICES);
        // getErrorDialog can return null for a result code it has no dialog for.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Safe to call more than once; the second call finds dialog null and does nothing.
     */
    public void dispose() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
