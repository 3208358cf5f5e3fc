/*
 * Looks up prices for a list of raw subscriptions and emits them as a map of PriceMap values keyed
 * by string.
 */
package net.obretro.billing.core.store;

import java.util.List;
import java.util.Map;

import net.obretro.model2.billing.PriceMap;
import net.obretro.model2.billing.raw.RawSubscription;

import rx.Observable;

public interface PriceMapProvider {

    Observable<Map<String, PriceMap>> getPriceMap(List<? extends RawSubscription> subscriptions);
}
