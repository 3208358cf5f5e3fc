/*
 * Resolves a list of price requests into one integer-keyed map of prices, delivered as a Single.
 */
package net.obretro.api;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import net.obretro.model.billing.Price;

public interface StorePriceProvider {

    Single<Map<Integer, Price>> getPrice(List<PriceRequest> priceRequest);

}
