/*
 * Loads the subscription list from the API, prices it and keeps the converted result in memory.
 * getSubscriptions returns the in-memory list if there is one. Otherwise it returns a request
 * already in progress, and only when neither exists does it start a new one. A new request zips
 * the raw subscriptions with a price plan fetched for them, converts them through a tariff
 * converter and replays the result to every subscriber. An internal subscriber copies each emitted
 * list into the shared list, and invalidate drops both the list and the pending request so that
 * the next call fetches again.
 */
package net.obretro.billing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawSubscription;
import net.obretro.model2.converters.SubscriptionConverter;
import net.obretro.model2.converters.TariffConverter;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

public class SubscriptionsManager {

    private final ObretroApiService apiService;
    private final PricePlanProvider pricePlanProvider;
    /**
     * Copy-on-write, so a caller iterating the list from getSubscriptions is not disturbed when
     * onNext clears and refills it; Observable.just hands out this same instance.
     */
    private final List<DomainSubscription> subscriptions = new CopyOnWriteArrayList<>();

    /**
     * Non-null from the first fetch until invalidate, so callers arriving while a request is
     * running share it instead of each calling the API.
     */
    private ConnectableObservable<List<DomainSubscription>> subscriptionsObservable;

    public SubscriptionsManager(ObretroApiService apiService, PricePlanProvider pricePlanProvider) {
        this.apiService = apiService;
        this.pricePlanProvider = pricePlanProvider;
    }

    public Observable<List<DomainSubscription>> getSubscriptions() {
        if (!subscriptions.isEmpty()) {
            return Observable.just(subscriptions);
        } else if (subscriptionsObservable != null) {
            return subscriptionsObservable;
        } else {
            subscriptionsObservable = apiService.subscriptions()
                    .flatMap(new Func1<List<RawSubscription>, Observable<List<DomainSubscription>>>() {
                        @Override
                        public Observable<List<DomainSubscription>> call(final List<RawSubscription> subscriptions) {
                            // Zip pairs the single raw list with the one price plan, so conversion
                            // runs only once both have arrived.
                            return Observable.zip(Observable.just(subscriptions), pricePlanProvider.getPricingPlan(subscriptions),
                                    new Func2<List<RawSubscription>, PricePlan, List<DomainSubscription>>() {
                                        @Override
                                        public List<DomainSubscription> call(List<RawSubscription> subscriptions, PricePlan pricingPlan) {
                                            // Every tariff here is built with SVOD delivery and
                                            // the fetched price plan.
                                            TariffConverter tariffConverter = new TariffConverter(DeliveryType.SVOD, pricingPlan);
                                            SubscriptionConverter subscriptionConverter = new SubscriptionConverter(tariffConverter);
                                            return subscriptionConverter.convertAll(subscriptions);
                                        }
                                    });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .share()
                    .replay();

            // Attached before connect so that it receives the emission and fills the in-memory
            // list that later calls return directly.
            subscriptionsObservable.subscribe(new Subscriber<List<DomainSubscription>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    SubscriptionsManager.this.subscriptions.clear();
                }

                @Override
                public void onNext(List<DomainSubscription> subscriptions) {
                    SubscriptionsManager.this.subscriptions.clear();
                    SubscriptionsManager.this.subscriptions.addAll(subscriptions);
                }
            });

            // connect starts the API call at once, and replay keeps its result for callers who
            // subscribe later.
            subscriptionsObservable.connect();

            return subscriptionsObservable;
        }
    }

    /**
     * Clears both the pending request and the stored list, so the next getSubscriptions call
     * performs a fresh request.
     */
    public void invalidate() {
        subscriptionsObservable = null;
        subscriptions.clear();
    }
}
