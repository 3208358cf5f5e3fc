/*
 * Adapts a DomainSubscription to the Purchasable interface. The id and title are read from the
 * wrapped subscription on each call, the purchase type is always SUBSCRIPTION, and getSource
 * returns the subscription itself.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.PurchaseType;
import net.obretro.model2.billing.DomainSubscription;

public class SubscriptionPurchasable implements Purchasable<DomainSubscription> {

    private final DomainSubscription subscription;

    public SubscriptionPurchasable(DomainSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public int getId() {
        return subscription.getId();
    }

    @Override
    public String getTitle() {
        return subscription.getTitle();
    }

    @Override
    public PurchaseType getPurchaseType() {
        return PurchaseType.SUBSCRIPTION;
    }

    @Override
    public DomainSubscription getSource() {
        return subscription;
    }
}
