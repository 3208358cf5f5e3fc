/*
 * Runs one Google Play purchase as a single Rx chain. It asks the backend to create an order and
 * saves an ORDER_CREATED transaction, then launches the store purchase and passes the PAID
 * transaction to a verification flow, whose PaymentResult is what subscribers receive. Each stage
 * reports to the Kibana PAYMENTS dashboard and to Firebase analytics. If the store purchase fails
 * or the user cancels, the saved transaction is removed and the backend order is cancelled before
 * an error is emitted. The purchase data is fixed per instance, so a new flow is needed for each
 * purchase.
 */
package net.obretro.billing.store.google;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaDashboard;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.UserCanceledException;
import net.obretro.billing.store.google.analytics.KibanaOrderEvent;
import net.obretro.billing.store.google.analytics.OrderEvents;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.converters.PaymentResultConverter;

public class GooglePurchaseFlow implements PurchaseFlow {

    private final ObretroApiService apiService;
    private final GoogleTransactionManager transactionManager;
    private final GoogleStoreManager storeManager;
    private final GoogleVerificationFlowFactory verifyFlowFactory;
    private final FirebaseAnalyticsTracker analyticsTracker;
    private final KibanaTracker kibanaTracker;
    /**
     * Product, tariff and store data for the single purchase this flow performs; it is read only
     * when the chain is built and subscribed.
     */
    private final PurchaseData purchaseData;

    public GooglePurchaseFlow(ObretroApiService apiService, GoogleTransactionManager transactionManager, GoogleStoreManager storeManager,
                              GoogleVerificationFlowFactory verifyFlowFactory,
                              FirebaseAnalyticsTracker analyticsTracker, KibanaTracker kibanaTracker,
                              PurchaseData purchaseData) {
        this.apiService = apiService;
        this.transactionManager = transactionManager;
        this.storeManager = storeManager;
        this.verifyFlowFactory = verifyFlowFactory;
        this.analyticsTracker = analyticsTracker;
        this.kibanaTracker = kibanaTracker;
        this.purchaseData = purchaseData;
    }

    @Override
    public Observable<PaymentResult> purchase() {
        // Each stage starts only after the previous one emits. No store purchase is attempted
        // unless createOrder emitted a saved transaction, and verification receives only the PAID
        // transaction built from the store result.
        return createOrder(purchaseData)
                .flatMap(transaction -> purchaseInStore(transaction)
                        .flatMap(this::startVerification));
    }

    /**
     * Turns the store's emitted receipt into a PAID copy of the created transaction. On failure it
     * cancels the order, so the user never stays with a dangling open order.
     */
    private Observable<GoogleStoreTransaction> purchaseInStore(GoogleStoreTransaction transaction) {
        return storeManager.purchase(transaction.getPurchaseData())
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {
                    // Starts from the ORDER_CREATED transaction and adds the PAID status and the
                    // receipt string returned by the store.
                    GoogleStoreTransaction newTransaction =
                            new GoogleStoreTransaction.Builder(transaction)
                                    .setStatus(GoogleStoreTransaction.Status.PAID)
                                    .setReceipt(s)
                                    .build();
                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                            KibanaOrderEvent.infoPurchaseCompleted(newTransaction));
                    return Observable.just(newTransaction);
                })
                .doOnNext(tr -> analyticsTracker.logEvent(OrderEvents.onOrderPurchase(tr.getOrderId())))
                .onErrorResumeNext(e -> {
                    // On a user cancel the subscriber gets cancelOrder's error, normally
                    // OrderCanceledException, rather than UserCanceledException.
                    if (e instanceof UserCanceledException) {
                        kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                KibanaOrderEvent.infoPurchaseCanceled(transaction));
                        return cancelOrder(transaction);
                    }
                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                            KibanaOrderEvent.errorPurchaseFailed(transaction, e));
                    // For any other store failure the original error e is what surfaces: a failing
                    // cancel is replaced by e, and a successful cancel emission is also turned
                    // into e.
                    return cancelOrder(transaction)
                          .onErrorResumeNext((Throwable e2) -> Observable.error(e))
                          .flatMap(tr -> Observable.error(e));
                });
    }

    /**
     * Removes the local transaction, then asks the backend to cancel the order. Because of
     * andThen, the backend is not called if the removal fails. Despite its return type it never
     * emits a transaction: a successful cancel is logged and then turned into
     * OrderCanceledException, and a failed cancel is tracked as errorOrderCancelFailed and also
     * becomes OrderCanceledException.
     */
    private Observable<GoogleStoreTransaction> cancelOrder(GoogleStoreTransaction transaction) {
        return transactionManager.remove(transaction.getTransactionId())
                .andThen(apiService.cancelOrder(transaction.getOrderId())
                        .onErrorResumeNext(e -> {
                            kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.errorOrderCancelFailed(transaction, e));
                            return Observable.error(new OrderCanceledException());
                        })
                        .subscribeOn(Schedulers.io()))
                .doOnNext(r -> {
                    analyticsTracker.logEvent(OrderEvents.onOrderCanceled(transaction.getOrderId()));
                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                            KibanaOrderEvent.infoOrderCanceled(transaction, r));
                })
                .flatMap(tr -> Observable.error(new OrderCanceledException()));
    }

    /**
     * Wraps the single paid transaction in an Observable for a verification flow built by the
     * factory and returns that flow's results. Errors pass through unchanged.
     */
    private Observable<PaymentResult> startVerification(GoogleStoreTransaction transaction) {
        return verifyFlowFactory.create(Observable.just(transaction)).purchase()
                .onErrorResumeNext((Function<Throwable, ObservableSource<? extends PaymentResult>>) Observable::error);
    }

    /**
     * Reads the tariff, object and payment-system ids, creates the order on the backend and
     * converts the reply. Only an OPEN result continues, as a saved ORDER_CREATED transaction
     * carrying the new order id.
     */
    private Observable<GoogleStoreTransaction> createOrder(PurchaseData data) {
        int tariffId = data.getTariff().getId();
        int objectId = data.getProduct().getObjectId();
        // -1 means the product has no object id
        Integer objectIdObject = objectId != -1 ? objectId : null;
        int paymentSystemId = data.getStoreData().getPaymentSystemId();
        return apiService.createOrder(tariffId, objectIdObject, paymentSystemId)
                .map(result -> new PaymentResultConverter().convert(result))
                .flatMap(result -> {
                    if (result.isOpen()) {
                        kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                KibanaOrderEvent.infoOrderCreated(data, result));
                        return transactionManager.saveOrUpdate(
                                new GoogleStoreTransaction.Builder()
                                        .setStatus(GoogleStoreTransaction.Status.ORDER_CREATED)
                                        .setOrderId(result.getOrderId())
                                        .setData(data)
                                        .build());
                    }
                    // Rejected and closed results get their own exceptions carrying the result.
                    // Any other non-open status falls through to OrderCreationException with no
                    // cause.
                    if (result.isRejected()) {
                        kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                KibanaOrderEvent.errorOrderCreateFailed(data, result));
                        return Observable.error(new OrderRejectedException(result));
                    }
                    if (result.isClosed()) {
                        kibanaTracker.track(KibanaDashboard.PAYMENTS,
                                KibanaOrderEvent.errorOrderCreateFailed(data, result));
                        return Observable.error(new OrderClosedException(result));
                    }
                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                            KibanaOrderEvent.errorOrderCreateFailed(data, result));
                    return Observable.error(new OrderCreationException());
                })
                .onErrorResumeNext(e -> {
                    kibanaTracker.track(KibanaDashboard.PAYMENTS,
                            KibanaOrderEvent.errorOrderCreateFailed(data, e));

                    if (e instanceof OrderException) {
                        return Observable.error(e);
                    }
                    return Observable.error(new OrderCreationException(e));
                })
                .doOnNext(result -> {
                    analyticsTracker.logEvent(OrderEvents.onOrderCreated(result.getOrderId()));
                });
    }

    /**
     * Only the store manager is disposed. The factory hands the same store manager to every flow
     * it creates.
     */
    @Override
    public void dispose() {
        storeManager.dispose();
    }
}
