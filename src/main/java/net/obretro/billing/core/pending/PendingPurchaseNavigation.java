/*
 * Declares one method that processes pending purchases using an Android Context.
 */
package net.obretro.billing.core.pending;

import android.content.Context;

public interface PendingPurchaseNavigation {
    void processPendingPurchases(Context context);
}
