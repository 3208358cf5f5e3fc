/*
 * Opens the details screen for a redeemed subscription.
 */
package net.obretro.redeem;

import net.obretro.model.billing.DomainSubscription;

public interface RedeemNavigator {
    void openSubscriptionDetails(DomainSubscription subscription);
}
