/*
 * Loads Google Play prices for subscription tariffs and emits them as one map keyed by tariff id.
 * Subscribing creates a BillingHelper in an instance field and starts its setup. If setup
 * succeeds, inventory is queried for the SKUs collected from every tariff, and the inventory
 * listener builds a PriceMap for each tariff whose SKU has details. A failed setup or a failed
 * query completes with an empty map, while thrown exceptions go to onError. The helper is disposed
 * and cleared when the stream terminates or is unsubscribed.
 */
package net.obretro.billing.store.google;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.billing.core.store.PriceMapProvider;
import net.obretro.giap.BillingHelper;
import net.obretro.giap.BillingResult;
import net.obretro.giap.Inventory;
import net.obretro.giap.SkuDetails;
import net.obretro.model2.billing.Price;
import net.obretro.model2.billing.PriceMap;
import net.obretro.model2.billing.raw.RawSubscription;
import net.obretro.model2.billing.raw.RawTariff;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class GooglePriceMapProvider implements PriceMapProvider {

    /**
     * Kept so that each subscription can build its own BillingHelper.
     */
    private Context context;
    /**
     * Set on subscribe and nulled after disposal, so null means no helper is live.
     */
    private BillingHelper helper;

    public GooglePriceMapProvider(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Map<String, PriceMap>> getPriceMap(final List<? extends RawSubscription> subscriptions) {
        return Observable
                .create(new Observable.OnSubscribe<Map<String, PriceMap>>() {
                    @Override
                    public void call(Subscriber<? super Map<String, PriceMap>> subscriber) {
                        // A fresh helper per subscription, because the terminate and unsubscribe
                        // handlers dispose of the previous one and clear the field.
                        helper = new BillingHelper(context);
                        try {
                            // The setup listener carries the chain onward; anything startSetup
                            // throws directly is routed to onError here.
                            helper.startSetup(onSetupCompleted(subscriber, subscriptions));
                        } catch (Exception error) {
                            notifyWithError(subscriber, error);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (helper != null) {
                            helper.dispose();
                            helper = null;
                        }
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (helper != null) {
                            helper.dispose();
                            helper = null;
                        }
                    }
                });
    }

    private BillingHelper.OnSetupFinishedListener onSetupCompleted(final Subscriber<? super Map<String, PriceMap>> subscriber, final List<? extends RawSubscription> subscriptions) {
        return new BillingHelper.OnSetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                try {
                    // A missing or failed setup result completes with an empty map, so callers see
                    // no prices rather than an error.
                    if (result == null || result.isFailure()) {
                        notifyWithResult(subscriber, Collections.<String, PriceMap>emptyMap());
                    } else {
                        requestPricing(subscriber, subscriptions);
                    }
                } catch (Exception error) {
                    notifyWithError(subscriber, error);
                }
            }
        };
    }

    private void requestPricing(final Subscriber<? super Map<String, PriceMap>> subscriber,
                                final List<? extends RawSubscription> subscriptions) {

        Map<String, String> tariffSkuMap = getTariffSkuMap(subscriptions);
        // Only the SKU values are queried; the map is kept so that results can be matched back to
        // tariff ids.
        helper.queryInventoryAsync(true, new ArrayList<>(tariffSkuMap.values()),
                onInventoryLoaded(subscriber, tariffSkuMap));
    }

    @NonNull
    private BillingHelper.QueryInventoryFinishedListener onInventoryLoaded(final Subscriber<? super Map<String, PriceMap>> subscriber,
                                                                           final Map<String, String> tariffSkuMap) {
        return new BillingHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(BillingResult inventoryResult, Inventory inventory) {
                try {
                    // A failed query or a missing inventory again ends with an empty map.
                    if (inventoryResult == null || !inventoryResult.isSuccess() || inventory == null) {
                        notifyWithResult(subscriber, Collections.<String, PriceMap>emptyMap());
                    } else {
                        Map<String, PriceMap> result = new HashMap<>();
                        Map<String, SkuDetails> pricingSkus = inventory.getPricingSkus(new ArrayList<>(tariffSkuMap.values()));
                        for (Map.Entry<String, String> entry : tariffSkuMap.entrySet()) {
                            // Each tariff gets a fresh PriceMap holding only its GOOGLE price, and
                            // tariffs whose SKU has no details are left out. For example, t1→sku.a
                            // and t2→sku.b, with details only for sku.a, give {t1: price of
                            // sku.a}.
                            PriceMap priceMap = new PriceMap();
                            SkuDetails skuDetails = pricingSkus.get(entry.getValue());
                            if (skuDetails != null) {
                                priceMap.add(PriceMap.Type.GOOGLE, createPrice(skuDetails));
                                result.put(entry.getKey(), priceMap);
                            }
                        }
                        // The map may be empty if no SKU had details.
                        notifyWithResult(subscriber, result);
                    }
                } catch (Exception error) {
                    notifyWithError(subscriber, error);
                }
            }

        };
    }

    /**
     * Delivers nothing once the subscriber has unsubscribed.
     */
    private void notifyWithError(Subscriber<? super Map<String, PriceMap>> subscriber, Exception error) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(error);
        }
    }

    /**
     * One onNext followed by onCompleted, so each subscription gets exactly one map unless it
     * errors or is unsubscribed first.
     */
    private void notifyWithResult(Subscriber<? super Map<String, PriceMap>> subscriber, Map<String, PriceMap> result) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
    }

    @NonNull
    private Price createPrice(SkuDetails skuDetails) {
        // Built from the amount, the currency code and the display price string reported for the
        // SKU.
        return new Price(skuDetails.getPriceAmount(), skuDetails.getCurrencyCode(), skuDetails.getPrice());
    }

    /**
     * Maps each tariff id to its app product id across all subscriptions. A repeated tariff id
     * keeps the last value seen: if two subscriptions both list t1, one entry remains, holding the
     * later product id.
     */
    private Map<String, String> getTariffSkuMap(List<? extends RawSubscription> subscriptions) {
        Map<String, String> items = new HashMap<>();
        for (RawSubscription subscription : subscriptions) {
            for (RawTariff tariff : subscription.tariffs) {
                items.put(tariff.id, tariff.appProductId);
            }
        }
        return items;
    }
}
