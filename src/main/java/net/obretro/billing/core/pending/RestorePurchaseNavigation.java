/*
 * Declares the same Context-taking processPendingPurchases method as PendingPurchaseNavigation.
 */
package net.obretro.billing.core.pending;

import android.content.Context;

public interface RestorePurchaseNavigation {
    void processPendingPurchases(Context context);
}
