/*
 * Restores stored Google store transactions that never finished, re-verifying each one through a
 * purchase flow and mapping it to a RestoreResult. All results are collected into one
 * RestoreResultList. An ORDER_CREATED transaction with an external id is first looked up in the
 * purchase history to recover its receipt; if no receipt is found, it is removed and skipped.
 * Success and final failure remove the stored transaction. Other errors save it with one more
 * attempt until restoreAttemptCount is reached, after which it is treated as failed. dispose
 * releases the purchase flows retained under this manager.
 */
package net.obretro.billing.store.google.restoration;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaDashboard;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ApiServerException;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.Disposable;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;
import net.obretro.billing.store.google.GooglePurchaseHistoryRecord;
import net.obretro.billing.store.google.GoogleStoreTransaction;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlow;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.OrderClosedException;
import net.obretro.billing.store.google.OrderRejectedException;
import net.obretro.billing.store.google.analytics.KibanaOrderEvent;
import net.obretro.billing.store.google.analytics.OrderEvents;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.raw.RawPaymentResult;

public class GoogleRestoreManager implements Disposable {

    /**
     * Constant attempt limit; the instance itself uses the value passed to the constructor.
     */
    public static final int RESTORE_ATTEMPT_COUNT = 3;


    private final ObretroApiService apiService;
    private final PurchaseFlowManager purchaseFlowManager;

    private final GoogleTransactionManager transactionManager;
    private final GoogleVerificationFlowFactory verificationFlowFactory;
    private final GooglePurchaseHistoryManager purchaseHistoryManager;

    private final FirebaseAnalyticsTracker analyticsTracker;
    private final KibanaTracker kibanaTracker;

    /**
     * Attempt limit for non-OK, non-rejected outcomes. With 3, stored counts 0, 1 and 2 are saved
     * as another attempt and reported as errors, while a stored count of 3 is reported as failed
     * and removed.
     */
    private final int restoreAttemptCount;

    public GoogleRestoreManager(@NonNull ObretroApiService apiService,
                                @NonNull PurchaseFlowManager purchaseFlowManager,
                                @NonNull GoogleTransactionManager transactionManager,
                                @NonNull GoogleVerificationFlowFactory verificationFlowFactory,
                                @NonNull GooglePurchaseHistoryManager purchaseHistoryManager,
                                @NonNull FirebaseAnalyticsTracker analyticsTracker,
                                @NonNull KibanaTracker kibanaTracker,
                                int restoreAttemptCount) {
        this.apiService = apiService;
        this.purchaseFlowManager = purchaseFlowManager;

        this.transactionManager = transactionManager;
        this.verificationFlowFactory = verificationFlowFactory;
        this.purchaseHistoryManager = purchaseHistoryManager;

        this.analyticsTracker = analyticsTracker;
        this.kibanaTracker = kibanaTracker;

        this.restoreAttemptCount = restoreAttemptCount;
    }

    public Observable<RestoreResultList> restoreAll() {
        // An empty store gives one empty list. Otherwise transactions are restored through
        // flatMap, so results may arrive out of storage order, and toList waits for all of them.
        // An error escaping any single transaction fails the whole list.
        return transactionManager.getTransactions()
                .flatMap(transactions -> {
                    if (transactions.isEmpty()) {
                        return Observable.just(RestoreResultList.empty());
                    }
                    return Observable.fromIterable(transactions)
                            .flatMap(this::restore)
                            .toList()
                            .map(RestoreResultList::new)
                            .toObservable();
                });
    }

    private Observable<RestoreResult> restore(GoogleStoreTransaction transaction) {
        // track restoration
        kibanaTracker.track(KibanaDashboard.PAYMENTS, KibanaOrderEvent.infoStartRestoration(transaction));

        // Only ORDER_CREATED transactions with a non-null external id go to the purchase history.
        // Every other transaction, including ORDER_CREATED with a null id, is verified directly.
        if (transaction.getStatus() == GoogleStoreTransaction.Status.ORDER_CREATED && transaction.getPurchaseData().getStoreData().getExternalId() != null) {
            return tryRestoreLostTransaction(transaction);
        }

        return restoreTransactionInternal(transaction);
    }

    private Observable<RestoreResult> tryRestoreLostTransaction(GoogleStoreTransaction transaction) {
        String externalId = transaction.getPurchaseData().getStoreData().getExternalId();

        // A missing history record becomes a record with an empty receipt, so both cases take the
        // removal path below.
        return purchaseHistoryManager.getRecentReceipt(externalId)
                .defaultIfEmpty(new GooglePurchaseHistoryRecord("", ""))
                .flatMapObservable(record -> {
                    String receipt = record.getReceipt();
                    if (receipt.isEmpty()) {
                        // we haven't info about this transaction in the Google Purchase History
                        // just remove it.
                        return transactionManager.remove(transaction.getTransactionId())
                                .andThen(Observable.just(RestoreResult.skip()));
                    }

                    // A failed consume is ignored, and the transaction is still saved as PAID with
                    // the receipt and then verified. The cancel fallback is built here but only
                    // subscribed if saving or the continued restoration errors.
                    return purchaseHistoryManager.consume(record, transaction.getPurchaseData())
                            .onErrorComplete()
                            .andThen(transactionManager.saveOrUpdate(
                                    new GoogleStoreTransaction.Builder(transaction)
                                            .setStatus(GoogleStoreTransaction.Status.PAID)
                                            .setReceipt(receipt)
                                            .build()
                            )
                            // continue restoration with recreated transaction
                            .flatMap(this::restoreTransactionInternal)
                            .onErrorResumeNext(cancelAndRemoveTransaction(transaction)));
                });
    }

    private Observable<RestoreResult> cancelAndRemoveTransaction(GoogleStoreTransaction transaction) {
        // remove the stored transaction and cancel the order at the backend side
        return transactionManager.remove(transaction.getTransactionId())
                .andThen(apiService.cancelOrder(transaction.getOrderId())
                            .doOnNext(result -> kibanaTracker.track(
                                    KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.infoOrderCanceled(transaction, result)))
                            .doOnError(e -> kibanaTracker.track(
                                    KibanaDashboard.PAYMENTS,
                                    KibanaOrderEvent.errorOrderCancelFailed(transaction, e)))
                            .onErrorReturn(e -> new RawPaymentResult())
                            .subscribeOn(Schedulers.io())
                )
                .flatMap(result -> Observable.just(RestoreResult.skip()));
    }

    private Observable<RestoreResult> restoreTransactionInternal(GoogleStoreTransaction transaction) {
        // The single transaction is the only input of the verification flow.
        GoogleVerificationFlow verificationFlow = verificationFlowFactory.create(Observable.just(transaction));

        // The flow is retained with this manager as owner, so dispose can release it. Because it
        // is connectable, it emits nothing until connect is called below.
        ConnectableObservable<PaymentResult> flowObservable = purchaseFlowManager.retainPurchaseFlow(this, verificationFlow);
        Observable<RestoreResult> resultObservable = flowObservable
                .flatMap(result -> {
                    if (result.isOk()) {
                        return onOk(transaction, result);
                    } else if (result.isRejected()) {
                        return onFailed(transaction, result);
                    } else {
                        if (isAttemptCountReached(transaction)) {
                            return onFailed(transaction, result);
                        }

                        return onError(transaction, result);
                    }
                })
                .onErrorResumeNext(e -> {
                    // A closed order counts as success and a rejected one as failure, each using
                    // the payment result carried by the exception. These results return directly,
                    // without the storage update that onOk and onFailed perform.
                    if (e instanceof OrderClosedException) {
                        return Observable.just(RestoreResult.ok(((OrderClosedException) e).getPaymentResult(), transaction.getPurchaseData()));
                    } else if (e instanceof OrderRejectedException) {
                        return Observable.just(RestoreResult.failed(((OrderRejectedException) e).getPaymentResult(), transaction.getPurchaseData()));
                    } else if (isRecoverable(e)) {
                        // errors not caused by the server are reported without counting an attempt
                        return Observable.just(RestoreResult.error(e));
                    }

                    // Server errors are handled like a non-OK result, using a payment result that
                    // carries only the order id.
                    PaymentResult result = new PaymentResult(transaction.getOrderId());
                    if (isAttemptCountReached(transaction)) {
                        return onFailed(transaction, result);
                    }

                    return onError(transaction, result);
                });

        // Starts the retained flow once the result chain is assembled. Without connect,
        // resultObservable would never emit.
        flowObservable.connect();
        return resultObservable;
    }

    private boolean isAttemptCountReached(GoogleStoreTransaction transaction) {
        return transaction.getAttemptCount() >= restoreAttemptCount;
    }

    private boolean isRecoverable(Throwable e) {
        // A server error is an ApiServerException or one wrapped directly as the cause, checked
        // one level deep only. For example, a plain IOException with no cause counts as
        // recoverable and adds no attempt.
        return !(e instanceof ApiServerException || e.getCause() instanceof ApiServerException);
    }

    private Observable<RestoreResult> onOk(@NonNull GoogleStoreTransaction transaction,
                                           @NonNull PaymentResult result) {
        // Logs success, then removes the stored transaction before emitting OK, so a removal error
        // replaces the OK result.
        analyticsTracker.logEvent(OrderEvents.onOrderSuccess(transaction.getOrderId()));

        return transactionManager.remove(transaction.getTransactionId())
                .andThen(Observable.just(RestoreResult.ok(result, transaction.getPurchaseData())));
    }

    private Observable<RestoreResult> onFailed(@NonNull GoogleStoreTransaction transaction,
                                               @NonNull PaymentResult result) {
        // Logs the failure with the result's message, then removes the stored transaction before
        // emitting the failed result.
        analyticsTracker.logEvent(OrderEvents.onOrderFailed(transaction.getOrderId(), result.getMessage()));

        return transactionManager.remove(transaction.getTransactionId())
                .andThen(Observable.just(RestoreResult.failed(result, transaction.getPurchaseData())));
    }

    private Observable<RestoreResult> onError(@NonNull GoogleStoreTransaction transaction,
                                              @NonNull PaymentResult result) {
        // Wraps the result's message in an exception so it can become the error result.
        return onError(transaction, new RuntimeException(result.getMessage()));
    }

    private Observable<RestoreResult> onError(@NonNull GoogleStoreTransaction transaction,
                                              @NonNull Throwable e) {
        // Saves a copy built with addAttempt, and emits the error result only after the save
        // succeeds.
        return transactionManager.saveOrUpdate(
                    new GoogleStoreTransaction.Builder(transaction)
                            .addAttempt()
                            .build())
                .map(storedTransaction -> RestoreResult.error(e));
    }

    @Override
    public void dispose() {
        // release holders of purchase flow
        purchaseFlowManager.cleanUpPurchaseFlow(this);
    }
}
