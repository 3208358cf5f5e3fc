/*
 * Runs purchase flows and republishes their results to every subscriber of getPurchaseResults.
 * retainPurchaseFlow records the flow under its owner's simple class name, subscribes to it on the
 * io scheduler with delivery on the main thread, and keeps that subscription keyed by the flow's
 * identity hash. cleanUpPurchaseFlow later finds the flow by owner, drops the subscription and
 * disposes the flow. The subject and both maps are shared by all flows.
 */
package net.obretro.billing;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.model.billing.PaymentResult;

public class AndroidBilling implements PurchaseResultsNotifier, PurchaseResultsEmitter, PurchaseFlowManager {
    public static final String TAG = AndroidBilling.class.getSimpleName();

    /**
     * A PublishSubject hands each result only to subscribers present at that moment; results
     * emitted earlier are not replayed to later subscribers.
     */
    private final PublishSubject<PaymentResult> purchaseResultSubject = PublishSubject.create();

    /**
     * Keyed by System.identityHashCode of each flow, so the same flow object always maps to the
     * same slot.
     */
    private final SparseArray<Disposable> disposables = new SparseArray<>();
    /**
     * Keyed by the owner's simple class name, so two owners of the same class share one entry and
     * the later put replaces the earlier flow.
     */
    private Map<String, PurchaseFlow> purchaseFlows = new HashMap<>();

    @Override
    public Observable<PaymentResult> getPurchaseResults() {
        return purchaseResultSubject;
    }

    /**
     * Disposes the flow's subscription only if it is still live, then removes the entry either
     * way, so a repeated call or an unknown flow does nothing harmful.
     */
    private void unsubscribeFromPurchaseFlow(PurchaseFlow purchaseFlow) {
        int flowHash = System.identityHashCode(purchaseFlow);
        Disposable disposable = disposables.get(flowHash);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.remove(flowHash);
    }

    @Override
    public ConnectableObservable<PaymentResult> retainPurchaseFlow(Object owner, PurchaseFlow purchaseFlow) {
        purchaseFlows.put(owner.getClass().getSimpleName(), purchaseFlow);

        // replay() makes the result connectable: no item flows, to this class or to the caller,
        // until something calls connect() on the returned observable.
        ConnectableObservable<PaymentResult> observable = purchaseFlow.purchase()
                .cache()
                .replay();

        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    emitPurchaseResult(result);
                    unsubscribeFromPurchaseFlow(purchaseFlow);
                }, e -> unsubscribeFromPurchaseFlow(purchaseFlow));
        disposables.put(System.identityHashCode(purchaseFlow), disposable);

        return observable;
    }

    @Override
    public void cleanUpPurchaseFlow(Object owner) {
        // If no flow is stored for the owner's class name, nothing happens; otherwise the
        // subscription is dropped before the flow itself is disposed.
        PurchaseFlow purchaseFlow = purchaseFlows.remove(owner.getClass().getSimpleName());
        if (purchaseFlow != null) {
            unsubscribeFromPurchaseFlow(purchaseFlow);
            purchaseFlow.dispose();
        }
    }

    @Override
    public void emitPurchaseResult(PaymentResult result) {
        purchaseResultSubject.onNext(result);
    }
}
