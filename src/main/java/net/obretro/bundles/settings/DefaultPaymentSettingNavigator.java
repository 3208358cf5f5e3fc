/*
 * Starts a subscription purchase for the payment settings screen. It builds PurchaseParams for the
 * subscription and hands them, with the Context given at construction, to PurchaseNavigation.
 */
package net.obretro.bundles.settings;

import android.content.Context;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.navigation.PurchaseNavigation;

public class DefaultPaymentSettingNavigator implements PaymentSettingNavigator {

    private final Context context;
    private final PurchaseNavigation purchaseNavigation;

    public DefaultPaymentSettingNavigator(Context context, PurchaseNavigation purchaseNavigation) {
        this.context = context;
        this.purchaseNavigation = purchaseNavigation;
    }

    @Override
    public void startSubscriptionPurchase(DomainSubscription subscription, int affId) {
        // subscription and affId reach the builder unchanged; PaymentSettingsController passes -1
        // as affId.
        PurchaseParams purchaseParams = new PurchaseParams.Builder()
                .subscription(subscription, affId)
                .build();
        purchaseNavigation.startPurchase(context, purchaseParams);
    }
}
