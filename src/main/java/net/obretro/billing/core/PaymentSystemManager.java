/*
 * Caches the payment systems fetched from the API as one replaying connectable stream. Repeated
 * callers share a single request and receive the same converted list, and a failed fetch is
 * dropped so the next call retries.
 */
package net.obretro.billing.core;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.model.billing.PaymentSystem;
import net.obretro.model.billing.converters.PaymentSystemConverter;

public class PaymentSystemManager {

    private final ObretroApiService apiService;
    private boolean isInvalidated;
    private ConnectableObservable<List<PaymentSystem>> paymentSystemsObservable;

    public PaymentSystemManager(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<PaymentSystem>> getPaymentSystems() {
        // After a failed fetch, the cache is discarded here and a fresh request is built instead
        // of replaying the stored error.
        if (isInvalidated) {
            isInvalidated = false;
            paymentSystemsObservable = null;
        }

        if (paymentSystemsObservable != null) {
            return paymentSystemsObservable;
        }

        paymentSystemsObservable = apiService.paymentSystems()
                .map(paymentSystems -> new PaymentSystemConverter().convertAll(paymentSystems))
                .subscribeOn(Schedulers.io())
                .share()
                .replay();
        // This internal subscriber exists only to set the invalid flag on error; connect() then
        // starts the request on the io scheduler right away, before any caller subscribes.
        paymentSystemsObservable.subscribe(
                systems -> {},
                throwable -> isInvalidated = true);
        paymentSystemsObservable.connect();
        return paymentSystemsObservable;
    }
}
