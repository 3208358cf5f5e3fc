/*
 * Handles pending purchases on the TV build by opening the Google restore activity, which runs the
 * restoration flow.
 */
package net.obretro.billing.store.google.result.atv;

import android.content.Context;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;

public class AtvGooglePendingPurchaseNavigation implements PendingPurchaseNavigation {

    @Override
    public void processPendingPurchases(Context context) {
        AtvGoogleRestoreActivity.show(context);
    }
}
