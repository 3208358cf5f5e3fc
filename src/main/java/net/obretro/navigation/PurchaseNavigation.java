/*
 * Starts a purchase or shows tariffs, both driven by the same PurchaseParams.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.billing.PurchaseParams;

public interface PurchaseNavigation {

    void startPurchase(Context context, PurchaseParams params);

    void showTariffs(Context context, PurchaseParams params);
}
