/*
 * Opens the purchase flow for a given store id and purchase data from a Context.
 */
package net.obretro.purchase;

import android.content.Context;

import net.obretro.billing.core.PurchaseData;

public interface StoreNavigation {
    void startPurchaseFlow(Context context, String storeId, PurchaseData purchaseData);
}
