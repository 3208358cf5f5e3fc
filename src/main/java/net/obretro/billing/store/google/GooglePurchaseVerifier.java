/*
 * Confirms a paid Google Play transaction with the backend and waits for the order to settle.
 * verify saves the transaction, then chooses a path by its status. A PAID transaction has its
 * receipt verified and is saved as VERIFIED before polling; an already VERIFIED one goes straight
 * to polling; any other status is dropped and its order cancelled. Polling repeats checkOrder on
 * the configured schedule and forwards only CLOSED, ERROR or REJECTED results. The local
 * transaction is removed on closed or rejected orders, failures surface as exceptions, and every
 * outcome is reported to Kibana and Firebase.
 */
package net.obretro.billing.store.google;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaDashboard;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.store.google.analytics.KibanaOrderEvent;
import net.obretro.billing.store.google.analytics.OrderEvents;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.converters.PaymentResultConverter;
import net.obretro.utils.rx.IntervalPolling;

public class GooglePurchaseVerifier {

    private final ObretroApiService apiService;
    private final GoogleTransactionManager transactionManager;
    private final FirebaseAnalyticsTracker analyticsTracker;
    private final KibanaTracker kibanaTracker;
    /**
     * Polling schedule for checkOrder; the three-argument constructor defaults to 10 attempts
     * every 5 seconds.
     */
    private final AttemptsConfig attemptsConfig;

    public GooglePurchaseVerifier(ObretroApiService apiService,
                                  GoogleTransactionManager transactionManager,
                                  FirebaseAnalyticsTracker analyticsTracker,
                                  KibanaTracker kibanaTracker){
        this(apiService, transactionManager, analyticsTracker, kibanaTracker, new AttemptsConfig());
    }

    public GooglePurchaseVerifier(ObretroApiService apiService,
                                  GoogleTransactionManager transactionManager,
                                  FirebaseAnalyticsTracker analyticsTracker,
                                  KibanaTracker kibanaTracker,
                                  AttemptsConfig attemptsConfig) {
        this.apiService = apiService;
        this.transactionManager = transactionManager;
        this.analyticsTracker = analyticsTracker;
        this.kibanaTracker = kibanaTracker;
        this.attemptsConfig = attemptsConfig;
    }

    /**
     * The start-verification event is tracked when verify is called, not when the returned
     * Observable is subscribed.
     */
    public Observable<PaymentResult> verify(GoogleStoreTransaction transaction) {
        kibanaTracker.track(KibanaDashboard.PAYMENTS,
                KibanaOrderEvent.infoStartVerification(transaction));

        return transactionManager.saveOrUpdate(transaction)
                .flatMap(tran -> {
                    // Any status other than PAID or VERIFIED, for example ORDER_CREATED, removes
                    // the transaction and cancels the order. Both a successful cancel and any
                    // error there end in OrderCanceledException.
                    final GoogleStoreTransaction.Status status = tran.getStatus();
                    if (status == GoogleStoreTransaction.Status.PAID) {
                        return Observable.just(tran)
                                .flatMap(verifyPurchase())
                                .flatMap(checkOrder());
                    }

                    if (status == GoogleStoreTransaction.Status.VERIFIED) {
                        return Observable.just(tran)
                                .flatMap(checkOrder());
                    }

                    // something is wrong
                    return transactionManager.remove(tran.getTransactionId())
                            .andThen(apiService.cancelOrder(tran.getOrderId()))
                            .onErrorResumeNext((Throwable e) -> Observable.error(new OrderCanceledException()))
                            .flatMap(r -> Observable.error(new OrderCanceledException()));
                });
    }

    /**
     * Builds, for each transaction, a polling chain over checkOrder(orderId). IntervalPolling gets
     * the configured attempt count, interval and unit, with isOrderClosedOrError passed as the
     * condition to start. The same predicate then filters the results.
     */
    private Function<GoogleStoreTransaction, Observable<PaymentResult>> checkOrder() {
        return transaction ->
                new IntervalPolling<PaymentResult>()
                        .addAttempt(
                                attemptsConfig.getCount(),
                                attemptsConfig.getInterval(),
                                attemptsConfig.getTimeUnit()
                        )
                        .start(checkOrder(transaction.getOrderId()), GooglePurchaseVerifier::isOrderClosedOrError)
                        .doOnNext(r -> {
                            // OPEN results are only tracked here. The filter below drops them, so
                            // subscribers see only final statuses.
                            if (r.isOpen()) {
                                kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                        KibanaOrderEvent.infoOrderChecked(transaction, r));
                            }
                        })
                        .filter(GooglePurchaseVerifier::isOrderClosedOrError)
                        .flatMap(order -> {
                            // CLOSED is the only path that emits a value: success is logged, the
                            // stored transaction is removed, and then the order result is emitted.
                            if (order.isClosed()) {
                                kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                        KibanaOrderEvent.infoOrderCompleted(transaction, order));
                                analyticsTracker.logEvent(OrderEvents.onOrderSuccess(order.getOrderId()));

                                return transactionManager.remove(transaction.getTransactionId())
                                        .andThen(Observable.just(order));
                            }

                            // A rejected order also removes the stored transaction, but ends in
                            // OrderRejectedException carrying the result.
                            if(order.isRejected()) {
                                kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                        KibanaOrderEvent.errorOrderCheckFailed(transaction, order));
                                analyticsTracker.logEvent(OrderEvents.onOrderFailed(order.getOrderId(), order.getMessage()));

                                return transactionManager.remove(transaction.getTransactionId())
                                        .andThen(Observable.error(new OrderRejectedException(order)));
                            }
                            // An ERROR status leaves the transaction stored and fails with
                            // OrderCheckException, which has no cause.
                            kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.errorOrderCheckFailed(transaction, order));

                            return Observable.error(new OrderCheckException());

                        })
                        .onErrorResumeNext(e -> {
                            // Errors that are already OrderException pass unchanged. Others, such
                            // as network or conversion errors, are tracked and wrapped in
                            // OrderCheckException.
                            if (e instanceof OrderException) {
                                return Observable.error(e);
                            }

                            kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.errorOrderCheckFailed(transaction, e));
                            return Observable.error(new OrderCheckException(e));
                        })
                        .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the order id and the store receipt to the backend. An OK result saves the transaction
     * as VERIFIED, and that saved copy is emitted for checkOrder. Any other result removes the
     * transaction and cancels the order.
     */
    private Function<GoogleStoreTransaction, Observable<GoogleStoreTransaction>> verifyPurchase() {
        return transaction ->
                apiService.verifyPurchase(transaction.getOrderId(), transaction.getReceipt())
                        .map(orderVerifyResult -> new PaymentResultConverter().convert(orderVerifyResult))
                        .flatMap(result -> {
                            if (result.isOk()) {
                                return transactionManager.saveOrUpdate(
                                        new GoogleStoreTransaction.Builder(transaction)
                                                .setStatus(GoogleStoreTransaction.Status.VERIFIED)
                                                .build()
                                ).doOnNext(it -> {
                                    analyticsTracker.logEvent(OrderEvents.onOrderVerified(it.getOrderId()));
                                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                            KibanaOrderEvent.infoOrderVerified(it, result));
                                });
                            } else {
                                // Steps run in order: the transaction is removed, then Firebase
                                // logs the cancel, then the backend cancel is sent. Whether that
                                // cancel succeeds or fails, the subscriber gets
                                // OrderRejectedException built from the verify result, not the
                                // cancel result.
                                kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                        KibanaOrderEvent.errorOrderVerifyFailed(transaction, result));

                                return transactionManager.remove(transaction.getTransactionId())
                                        .andThen(Completable.fromAction(() ->
                                                analyticsTracker.logEvent(OrderEvents.onOrderCanceled(result.getOrderId()))))
                                        .andThen(apiService.cancelOrder(transaction.getOrderId())
                                                .onErrorResumeNext(error -> {
                                                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                                            KibanaOrderEvent.errorOrderCancelFailed(transaction, error));

                                                    analyticsTracker.logEvent(OrderEvents.onOrderFailed(
                                                            result.getOrderId(),
                                                            result.getMessage()
                                                    ));
                                                    return Observable.error(new OrderRejectedException(result));
                                                })
                                                .flatMap(cancelResult -> {
                                                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                                            KibanaOrderEvent.infoOrderCanceled(transaction, cancelResult));

                                                    analyticsTracker.logEvent(OrderEvents.onOrderFailed(
                                                            result.getOrderId(),
                                                            result.getMessage()
                                                    ));
                                                    return Observable.error(new OrderRejectedException(result));
                                                }));
                            }
                        })
                        .onErrorResumeNext(error -> {
                            if (error instanceof OrderException) {
                                return Observable.error(error);
                            }

                            kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.errorOrderVerifyFailed(transaction, error));
                            return Observable.error(new OrderVerificationException(error, transaction.getOrderId()));
                        });
    }

    /**
     * A new converter is created for each backend reply.
     */
    private Observable<PaymentResult> checkOrder(int orderId) {
        return apiService.checkOrder(orderId)
                .map(r -> new PaymentResultConverter().convert(r));
    }

    /**
     * Returns true for CLOSED, ERROR and REJECTED. OPEN, or any other status, returns false, which
     * keeps polling and is dropped by the filter.
     */
    private static boolean isOrderClosedOrError(PaymentResult result) {
        final PaymentResult.Status status = result.getStatus();
        return status == PaymentResult.Status.CLOSED
                || status == PaymentResult.Status.ERROR
                || status == PaymentResult.Status.REJECTED;
    }

    /**
     * Immutable polling settings. The values are not validated, so zero or negative counts and
     * intervals are passed to IntervalPolling as given.
     */
    public static final class AttemptsConfig {

        private final int attemptCount;
        private final int attemptInterval;
        private final TimeUnit timeUnit;

        public AttemptsConfig() {
            // The default schedule is 10 attempts with 5 units between them, and the unit is
            // seconds.
            this(10, 5, TimeUnit.SECONDS);
        }

        public AttemptsConfig(int attemptCount, int attemptInterval, TimeUnit timeUnit) {
            this.attemptCount = attemptCount;
            this.attemptInterval = attemptInterval;
            this.timeUnit = timeUnit;
        }

        public int getCount() {
            return attemptCount;
        }

        public int getInterval() {
            return attemptInterval;
        }

        public TimeUnit getTimeUnit() {
            return timeUnit;
        }
    }
}
