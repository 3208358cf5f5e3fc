/*
 * Tracks an SMS payment order after it is created by polling its status through
 * MixplatPurchaseManager. It stops on a closed or error status and emits only such final results.
 * It sends e-commerce analytics when that final result is ok.
 */
package net.obretro.billing.store.mixplat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.analytics.ECommerceData;
import net.obretro.billing.core.analytics.ECommerceDataProvider;
import net.obretro.model.billing.PaymentResult;
import net.obretro.utils.rx.IntervalPolling;

public class MixplatPurchaseFlow implements PurchaseFlow {

    /**
     * Polling uses ATTEMPTS_COUNT attempts spaced ATTEMPTS_INTERVAL seconds apart, so with 20 and
     * 5 the wait is about 100 seconds.
     */
    private static final int ATTEMPTS_COUNT = 20;
    private static final int ATTEMPTS_INTERVAL = 5;

    private final ECommerceAnalyticsTracker eCommerceTracker;
    private final ECommerceDataProvider eCommerceDataProvider;
    private final MixplatPurchaseManager purchaseManager;
    private final PurchaseData purchase;
    private final int orderId;

    public MixplatPurchaseFlow(MixplatPurchaseManager purchaseManager,
                               ECommerceAnalyticsTracker eCommerceTracker,
                               ECommerceDataProvider eCommerceDataProvider,
                               PurchaseData purchase,
                               int orderId) {
        this.eCommerceTracker = eCommerceTracker;
        this.eCommerceDataProvider = eCommerceDataProvider;
        this.purchase = purchase;
        this.orderId = orderId;
        this.purchaseManager = purchaseManager;
    }

    @Override
    public Observable<PaymentResult> purchase() {
        return new IntervalPolling<PaymentResult>()
                .addAttempt(ATTEMPTS_COUNT, ATTEMPTS_INTERVAL, TimeUnit.SECONDS)
                .start(purchaseManager.checkPaymentOrder(orderId), this::isOrderClosedOrError)
                // Filtered after the polling, which counts its attempts on emitted results; open
                // orders are not passed on.
                .filter(this::isOrderClosedOrError)
                .doOnNext(this::sendECommerceAnalytics)
                .subscribeOn(Schedulers.io());
    }

    private void sendECommerceAnalytics(PaymentResult purchaseResult) {
        // A closed or error result that is not ok is still emitted but sends no analytics.
        if (purchaseResult.isOk()) {
            ECommerceData eCommerceData = eCommerceDataProvider.getData(orderId, purchase);

            eCommerceTracker.send(eCommerceData);
        }
    }

    private boolean isOrderClosedOrError(PaymentResult result) {
        PaymentResult.Status status = result.getStatus();
        // Any other status counts as still open, so polling continues.
        return status == PaymentResult.Status.CLOSED || status == PaymentResult.Status.ERROR;
    }

    @Override
    public void dispose() {
        // nothing to dispose
    }
}
