/*
 * Supplies the tariffs of a subscription, passing the subscription's result through unchanged.
 * Unlike the audio and video providers, it does no filtering and no delivery-type selection.
 */
package net.obretro.purchase.tariffs;

import java.util.List;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Tariff;

public class SubscriptionTariffsProvider implements TariffListProvider {

    private final DomainSubscription subscription;

    public SubscriptionTariffsProvider(DomainSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public List<Tariff> getTariffs() {
        return subscription.getTariffs();
    }
}
