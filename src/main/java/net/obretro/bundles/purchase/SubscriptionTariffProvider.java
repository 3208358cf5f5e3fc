/*
 * Supplies the tariffs held by a DomainSubscription.
 */
package net.obretro.bundles.purchase;

import java.util.List;

import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.Tariff;

public class SubscriptionTariffProvider implements TariffProvider {

    private final DomainSubscription subscription;

    public SubscriptionTariffProvider(DomainSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public List<Tariff> getTariffs() {
        // Returns whatever list the subscription returns, read again on each call.
        return subscription.getTariffs();
    }
}
