/*
 * Takes the promo screen's navigation requests: subscription details, starting a purchase, or
 * sending the user to authorization.
 */
package net.obretro.catalogue.tv.promo;

import net.obretro.model.billing.DomainSubscription;

public interface TvPromoNavigator {

    void showSubscriptionDetails(DomainSubscription subscription);

    void startAuthorization();

    void startSubscriptionPurchase(DomainSubscription subscription);
}
