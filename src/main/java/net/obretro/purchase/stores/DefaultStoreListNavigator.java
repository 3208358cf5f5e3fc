/*
 * Starts the purchase flow for a chosen store by passing the stored Context, the store's name and
 * the whole purchase data to StoreNavigation.
 */
package net.obretro.purchase.stores;

import android.content.Context;

import net.obretro.billing.core.PurchaseData;
import net.obretro.purchase.StoreNavigation;

public class DefaultStoreListNavigator implements StoreListNavigator {

    private final Context context;
    private final StoreNavigation storeNavigation;

    public DefaultStoreListNavigator(Context context, StoreNavigation storeNavigation) {
        this.context = context;
        this.storeNavigation = storeNavigation;
    }

    @Override
    public void startPurchaseFlow(PurchaseData purchaseData) {
        // The name is read from the store info nested in the purchase's store data.
        String storeName = purchaseData.getStoreData().getStoreInfo().getName();
        storeNavigation.startPurchaseFlow(context, storeName, purchaseData);
    }
}
