/*
 * Loads the user's subscriptions once and serves them from memory afterwards. getSubscriptions
 * returns one of three things: the cached list, the replaying stream of a fetch already started,
 * or a new fetch. A new fetch gets the raw subscriptions, asks the price provider for their store
 * prices and converts both into domain subscriptions. An internal observer copies each emitted
 * list into the cache. invalidate and any failed fetch clear the cache and reset the flag, so the
 * next call requests again.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TariffConverter;

public class SubscriptionsManager {

    /**
     * Cache of the last emitted list. It is a copy-on-write list so callers can iterate it while
     * the io-thread observer clears and refills it.
     */
    private final List<DomainSubscription> subscriptions = new CopyOnWriteArrayList<>();

    private final ObretroApiService apiService;
    private final StorePriceProvider priceProvider;
    /**
     * Null before the first fetch, false once a fetch has started, and true after invalidate.
     * Together with the cache contents it decides which branch getSubscriptions takes.
     */
    private Boolean isInvalidated;
    /**
     * Replaying stream of the latest fetch. Callers get it while the cache is still empty.
     */
    private ConnectableObservable<List<DomainSubscription>> subscriptionsObservable;

    public SubscriptionsManager(ObretroApiService apiService, StorePriceProvider priceProvider) {
        this.apiService = apiService;
        this.priceProvider = priceProvider;
    }

    public Observable<List<DomainSubscription>> getSubscriptions() {
        // A non-empty cache wins, so after a non-empty emission no request is made until
        // invalidate empties it. If the server returns an empty list the cache stays empty, and
        // the next branch serves the replayed stream instead.
        if (!subscriptions.isEmpty()) {
            return Observable.just(subscriptions);
        }

        // False means a fetch is running or has finished without filling the cache, so the
        // existing stream is reused rather than sending a second request.
        if (isInvalidated != null && !isInvalidated) {
            return subscriptionsObservable;
        }

        isInvalidated = false;

        // Each raw batch is zipped with its price lookup, so conversion runs only once both have
        // arrived. The SVOD tariff converter takes the price map to build tariffs.
        subscriptionsObservable = apiService.subscriptions()
                .flatMap(rawSubscripions -> Observable.zip(
                        Observable.just(rawSubscripions),
                        priceProvider.getPrice(PriceRequestFactory.createPriceRequestsForRawSubscripions(rawSubscripions)).toObservable(),
                        (subscriptions, storePriceMap) ->
                                new SubscriptionConverter(new TariffConverter(DeliveryType.SVOD, storePriceMap)).convertAll(subscriptions)
                ))
                .subscribeOn(Schedulers.io())
                .share()
                .replay();

        // Subscribing internally before connect fills the cache even if no caller ever subscribes.
        // replay gives later subscribers the value already emitted.
        subscriptionsObservable.subscribe(new Observer<List<DomainSubscription>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DomainSubscription> value) {
                subscriptions.clear();
                subscriptions.addAll(value);
            }

            @Override
            public void onError(Throwable e) {
                // Resetting here makes the next getSubscriptions call start a fresh request
                // instead of returning the failed stream.
                invalidate();
            }

            @Override
            public void onComplete() {

            }
        });

        // The upstream request starts only at connect.
        subscriptionsObservable.connect();
        return subscriptionsObservable;
    }

    /**
     * Makes the next getSubscriptions call refetch; a stream already handed out is not cancelled
     * here.
     */
    public void invalidate() {
        isInvalidated = true;
        subscriptions.clear();
    }
}
