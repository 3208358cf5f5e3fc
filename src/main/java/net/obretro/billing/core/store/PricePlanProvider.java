/*
 * Supplies the price plan for a list of raw subscriptions; SubscriptionsManager zips it with those
 * subscriptions.
 */
package net.obretro.billing.core.store;

import java.util.List;

import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawSubscription;

import rx.Observable;

public interface PricePlanProvider {

    Observable<PricePlan> getPricingPlan(List<? extends RawSubscription> subscriptions);
}
