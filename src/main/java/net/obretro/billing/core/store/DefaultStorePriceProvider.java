/*
 * A price provider that knows no prices: it answers every request at once with a map from each
 * requested tariff id to null.
 */
package net.obretro.billing.core.store;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.PriceRequest;
import net.obretro.api.StorePriceProvider;
import net.obretro.model.billing.Price;

public class DefaultStorePriceProvider implements StorePriceProvider {

    @Override
    public Single<Map<Integer, Price>> getPrice(List<PriceRequest> priceRequests) {
        return Single.just(getDefaultPrices(priceRequests));
    }

    /**
     * Duplicate tariff ids collapse into one key, and an empty request list gives an empty map.
     * The null values make DefaultStoreProvider fall back to the tariff's own price.
     */
    private static Map<Integer, Price> getDefaultPrices(List<PriceRequest> priceRequests) {
        Map<Integer, Price> prices = new HashMap<>();
        for (PriceRequest priceRequest : priceRequests) {
            prices.put(priceRequest.getTariffId(), null);
        }
        return prices;
    }
}
