/*
 * Navigation the redeem controller can ask for: sign-in, or the details of a redeemed
 * subscription.
 */
package net.obretro.tv.redeem;

import net.obretro.model2.billing.DomainSubscription;

public interface RedeemNavigator {

    void startAuthorization();

    void openSubscriptionDetails(DomainSubscription subscription);

}
