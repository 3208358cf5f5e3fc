/*
 * A purchase view whose origin item is a DomainSubscription.
 */
package net.obretro.bundles.purchase;

import net.obretro.model2.billing.DomainSubscription;

public interface SubscriptionPurchaseView extends PurchaseView<DomainSubscription> {
}
