/*
 * Builds the grouped subscription list: it flattens every list emitted by SubscriptionsManager,
 * drops unsupported entries, assigns each remaining subscription a SubscriptionGroup.Type,
 * collects each type into one SubscriptionGroup and sorts the groups by enum order. The result is
 * a single list, emitted only after the source completes; empty input yields an empty list and a
 * type with no members produces no group.
 */
package net.obretro.bundles.subscriptions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.SubscriptionsManager;
import net.obretro.model.billing.DomainSubscription;

public class DefaultSubscriptionGroupPrrovider implements SubscriptionGroupProvider {

    private final SubscriptionsManager subscriptionsManager;

    public DefaultSubscriptionGroupPrrovider(SubscriptionsManager subscriptionsManager) {
        this.subscriptionsManager = subscriptionsManager;
    }

    @Override
    public Observable<List<SubscriptionGroup>> getSubscriptionGroups() {
        return subscriptionsManager.getSubscriptions()
                .flatMap(Observable::fromIterable)
                .filter(DomainSubscription::isSupported)
                .groupBy(subscriptionType())
                // collect to lists of subscriptions in groups
                .flatMap(observable -> observable
                        .<List<DomainSubscription>>collect(ArrayList::new, List::add)
                        .map(list -> new SubscriptionGroup(observable.getKey(), list))
                        .toObservable())
                // sort group by type order
                .sorted((group1, group2) -> group1.getType().ordinal() - group2.getType().ordinal())
                .toList()
                .toObservable();
    }

    private Function<DomainSubscription, SubscriptionGroup.Type> subscriptionType() {
        return subscription -> {
            if (subscription.isBought()) {
                return SubscriptionGroup.Type.BOUGHT;
            } else {
                // Bought status wins over type, so a bought primary subscription lands in BOUGHT;
                // e.g. bought A, unbought primary B and unbought secondary C give [BOUGHT:A],
                // [PRIMARY:B], [SECONDARY:C].
                return subscription.isType(DomainSubscription.Type.PRIMARY) ? SubscriptionGroup.Type.PRIMARY : SubscriptionGroup.Type.SECONDARY;
            }
        };
    }
}
