/*
 * Looks up store prices for tariffs through the Google Play Billing client and returns them as a
 * Single mapping tariff id to Price. Each subscription to getPrice starts a billing connection.
 * Once setup succeeds, it queries in-app SKU details for the external ids of all requests, matches
 * each request back to its details by SKU, and emits the map. A failed setup, a failed query or a
 * disconnect ends the Single with PriceLookupException, and the connection is ended once the
 * Single terminates.
 */
package net.obretro.billing.store.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.PriceRequest;
import net.obretro.api.StorePriceProvider;
import net.obretro.model.billing.Currency;
import net.obretro.model.billing.Price;

public class GooglePriceProvider implements StorePriceProvider {

    /**
     * A single client is shared by all getPrice calls. It is built with pending purchases enabled
     * and a purchases listener that ignores updates, since this class only queries SKU details.
     */
    final BillingClient client;

    public GooglePriceProvider(Context context) {
        client = BillingClient.newBuilder(context.getApplicationContext())
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {})
                .build();
    }

    @Override
    public Single<Map<Integer, Price>> getPrice(final List<PriceRequest> list) {
        // Nothing connects until the returned Single is subscribed. Each subscription opens its
        // own connection on the shared client.
        return Single.<Map<Integer, Price>> create(emitter -> {
            BillingClientStateListener listener = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.onError(new PriceLookupException());
                        return;
                    }

                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(getSkus(list))
                            .setType(BillingClient.SkuType.INAPP)
                            .build();

                    client.querySkuDetailsAsync(params, (result, skuList) -> {
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            emitter.onError(new PriceLookupException());
                            return;
                        }

                        Map<Integer, Price> map = new HashMap<>();

                        for (PriceRequest request : list) {
                            SkuDetails details = findSkuDetails(request.getPaymentSystemInfo().getExternalId(), skuList);

                            // Every request gets an entry, and a request whose SKU is missing from
                            // the returned list maps to null, so callers must handle null values.
                            // If two requests share a tariff id, the later one overwrites the
                            // earlier.
                            map.put(request.getTariffId(), details != null ? convertPrice(details) : null);
                        }

                        emitter.onSuccess(map);
                    });
                }

                @Override
                public void onBillingServiceDisconnected() {
                    emitter.onError(new PriceLookupException());
                }

                // Converts micros to units, so 4990000 becomes 4.99. The currency code fills both
                // Currency arguments, and the store's formatted price string is passed through
                // unchanged.
                private Price convertPrice(SkuDetails details) {
                    return new Price(
                        details.getPriceAmountMicros() / 1000000.0,
                        new Currency(details.getPriceCurrencyCode(), details.getPriceCurrencyCode()),
                        details.getPrice()
                    );
                }

                // Linear search that returns the first details whose SKU equals the given external
                // id, or null if none match.
                private SkuDetails findSkuDetails(String sku, List<SkuDetails> skuList) {
                    for (SkuDetails details : skuList) {
                        if (sku.equals(details.getSku())) {
                            return details;
                        }
                    }
                    return null;
                }
            };

            client.startConnection(listener);
        })
        .observeOn(Schedulers.io())
        .doAfterTerminate(() -> {
            if (client != null) {
                client.endConnection();
            }
        });
    }

    /**
     * Collects external ids in request order and keeps duplicates.
     */
    final List<String> getSkus(List<PriceRequest> requests) {
        List<String> skus = new ArrayList<>();

        for (PriceRequest request : requests) {
            skus.add(request.getPaymentSystemInfo().getExternalId());
        }

        return skus;
    }

    /**
     * Carries no message or cause. It only marks that setup, the query or the connection failed.
     */
    static final class PriceLookupException extends RuntimeException {

    }
}
