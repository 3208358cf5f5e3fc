/*
 * Destinations SubscriptionListController opens for a tapped subscription: restrictions or
 * details.
 */
package net.obretro.bundles.subscriptions;

import net.obretro.model.billing.DomainSubscription;

public interface SubscriptionListNavigator {

    void openSubscriptionRestrictions(DomainSubscription subscription);

    void openSubscriptionDetails(DomainSubscription subscription);
}
