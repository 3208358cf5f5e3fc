/*
 * Turns raw subscriptions into a map from tariff id to a price map, where each price map holds one
 * default price in the subscription's currency. The work runs lazily inside an observable that
 * emits the finished map once for each subscriber.
 */
package net.obretro.billing.stores;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.obretro.billing.core.store.PriceMapProvider;
import net.obretro.model2.billing.Price;
import net.obretro.model2.billing.PriceMap;
import net.obretro.model2.billing.raw.RawSubscription;
import net.obretro.model2.billing.raw.RawTariff;

import rx.Observable;

public class DefaultPriceMapProvider implements PriceMapProvider {

    @Override
    public Observable<Map<String, PriceMap>> getPriceMap(final List<? extends RawSubscription> subscriptions) {
        // fromCallable runs the loop only when the observable is subscribed, and any exception
        // thrown inside it is delivered as onError.
        return Observable.fromCallable(new Callable<Map<String, PriceMap>>() {
            @Override
            public Map<String, PriceMap> call() throws Exception {
                Map<String, PriceMap> priceMapArrayList = new HashMap<>();


                for (RawSubscription subscription : subscriptions) {
                    String currency = subscription.currency;
                    for (RawTariff tariff : subscription.tariffs) {
                        PriceMap priceMap = new PriceMap();
                        Price price = new Price(tariff.price, currency);
                        priceMap.add(PriceMap.Type.DEFAULT, price);
                        // The map is keyed by tariff id, so if the same id appears in several
                        // subscriptions, only the last one's price map is kept.
                        priceMapArrayList.put(tariff.id, priceMap);
                    }
                }

                return priceMapArrayList;
            }
        });
    }
}
