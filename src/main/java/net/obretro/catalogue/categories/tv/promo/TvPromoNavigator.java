/*
 * Navigation targets that TvPromoController calls: subscription details, purchase, and
 * authorization when not logged in.
 */
package net.obretro.catalogue.categories.tv.promo;

import net.obretro.model2.billing.DomainSubscription;

public interface TvPromoNavigator {

    void showSubscriptionDetails(DomainSubscription subscription);

    void startSubscriptionPurchase(DomainSubscription subscription);

    void startAuthorization();
}
