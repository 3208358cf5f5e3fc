/*
 * Hands the selected purchase data on to whatever starts the store's purchase flow.
 */
package net.obretro.purchase.stores;

import net.obretro.billing.core.PurchaseData;

public interface StoreListNavigator {

    void startPurchaseFlow(PurchaseData purchaseData);
}
