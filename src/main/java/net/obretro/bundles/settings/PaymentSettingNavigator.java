/*
 * Callback the payment settings controller uses to start a subscription purchase.
 */
package net.obretro.bundles.settings;

import net.obretro.model.billing.DomainSubscription;

public interface PaymentSettingNavigator {
    void startSubscriptionPurchase(DomainSubscription subscription, int affId);
}
