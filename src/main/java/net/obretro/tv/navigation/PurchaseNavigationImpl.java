/*
 * Starts purchases and opens tariff screens, picking the tariff activity from the purchase type
 * carried in PurchaseParams.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.model.billing.PurchaseParams;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.perform.PurchaseActivity;

public class PurchaseNavigationImpl implements PurchaseNavigation {
    @Override
    public void startPurchase(Context context, PurchaseParams params) {
        PurchaseActivity.purchase(context, params);
    }

    @Override
    public void showTariffs(Context context, PurchaseParams params) {
        // Only VIDEO and SUBSCRIPTION are handled. A video shows tariffs with the video and its
        // delivery types, and a subscription shows them with the subscription and object id. Any
        // other type throws IllegalArgumentException, so a new type needs its own case here.
        switch (params.getType()) {
            case VIDEO:
                VideoTariffsActivity.show(context, params.getVideo(), params.getDeliveryTypes());
                break;
            case SUBSCRIPTION:
                SubscriptionTariffsActivity.show(context, params.getSubscription(), params.getObjectId());
                break;
            default:
                throw new IllegalArgumentException("");
        }

    }
}
