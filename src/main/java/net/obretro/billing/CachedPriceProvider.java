/*
 * Answers price requests from a tariff-id keyed map, asking the wrapped provider only for tariffs
 * not yet in it. The map passed to the constructor is filled in place and kept between calls, so
 * entries last as long as this object and are visible to anyone else holding that map.
 */
package net.obretro.billing;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.PriceRequest;
import net.obretro.api.StorePriceProvider;
import net.obretro.model.billing.Price;

/**
 * Caches loaded prices from internal StorePriceProvider.
 * 
 * @see StorePriceProvider
 */
public class CachedPriceProvider implements StorePriceProvider {
    
    private Map<Integer, Price> cachedPrices;
    private StorePriceProvider priceProvider;

    public CachedPriceProvider(Map<Integer, Price> cachedPrices, StorePriceProvider priceProvider) {
        this.cachedPrices = cachedPrices;
        this.priceProvider = priceProvider;
    }

    @Override
    public Single<Map<Integer, Price>> getPrice(List<PriceRequest> requests) {
        // The wrapped provider is called even when every tariff is cached, then with an empty
        // list. Example: requests for tariffs 1 and 2 with 1 cached send only the request for 2;
        // its price is stored and the result holds both.
        return Observable.fromIterable(requests)
                .filter(request -> cachedPrices.get(request.getTariffId()) == null)
                .toList()
                .flatMap(nonCachedRequests -> priceProvider.getPrice(nonCachedRequests))
                .doOnSuccess(prices -> cachedPrices.putAll(prices))
                .map(requestedMapper(requests));
    }

    /**
     * Builds the answer from the cache, not from the freshly loaded map, so a tariff for which no
     * price was ever loaded is simply absent from the result.
     */
    private Function<Map<Integer, Price>, Map<Integer, Price>> requestedMapper(List<PriceRequest> requests) {
        return prices -> {
            Map<Integer, Price> requestedPrices = new HashMap<>();
            for (PriceRequest request : requests) {
                Price price = cachedPrices.get(request.getTariffId());
                if (price != null) {
                    requestedPrices.put(request.getTariffId(), price);
                }
            }
            return requestedPrices;
        };
    }
}
