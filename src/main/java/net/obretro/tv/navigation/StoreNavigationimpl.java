/*
 * Starts a store's purchase screen by matching the store info id against three fixed ids for
 * Google Play, cards and Mixplat, and each store receives the same PurchaseData.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.store.cards.atv.CardsStoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.purchase.StoreNavigation;

public class StoreNavigationimpl implements StoreNavigation{
    @Override
    public void startPurchaseFlow(Context context, String storeInfoId, PurchaseData purchaseData) {
        // A switch on a String throws NullPointerException when the id is null. An id that matches
        // no case falls through and starts nothing.
        switch (storeInfoId) {
            case "com.google.play":
                AtvGoogleStoreActivity.show(context, purchaseData);
                break;

            case "net.obretro.cards":
                CardsStoreActivity.show(context, purchaseData);
                break;

            case "net.obretro.mixplat":
                TvMixplatStoreActivity.show(context, purchaseData);
                break;
        }
    }
}
