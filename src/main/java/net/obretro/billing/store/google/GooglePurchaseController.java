/*
 * Drives a Google Play purchase for one PurchaseData and shows its progress and outcome on a
 * GooglePurchaseView. start either replays a saved result or error, or begins a purchase once. The
 * purchase first inspects the last stored transaction: an order that was only created is removed
 * and cancelled, and a new purchase flow starts. Any other transaction goes to a verification flow
 * instead. Flows are retained by PurchaseFlowManager under this controller, their outcome is saved
 * on the main thread and rendered only while the controller is started, and dispose releases the
 * retained flow.
 */
package net.obretro.billing.store.google;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ObretroApiService;
import net.obretro.billing.core.PurchaseController;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.UserCanceledException;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.raw.RawPaymentResult;

public class GooglePurchaseController extends PurchaseController<GooglePurchaseView> {

    public static final String NAME = GooglePurchaseController.class.getName();

    public interface Factory extends ControllerFactory1<PurchaseData, GooglePurchaseController> {
    }

    private final PurchaseFlowManager purchaseFlowManager;
    private final GooglePurchaseFlowFactory purchaseFlowFactory;
    private final GoogleVerificationFlowFactory verificationFlowFactory;
    private final ErrorInfoConverter errorInfoConverter;
    private final GoogleTransactionManager transactionManager;
    private final ObretroApiService apiService;

    /**
     * Stops start from launching a second purchase while one is running. It is cleared when the
     * flow delivers a result or an error.
     */
    private boolean isPurchasing;
    /**
     * At most one of result and error is kept, because saveResult and saveError each clear the
     * other.
     */
    private PaymentResult result;
    private Throwable error;

    /**
     * Must be set before an OrderRejectedException reaches setupError, which calls it directly.
     */
    private GoogleSupportNavigator googleSupportNavigator;

    public GooglePurchaseController(PurchaseFlowManager purchaseFlowManager,
                                    GooglePurchaseFlowFactory purchaseFlowFactory,
                                    GoogleVerificationFlowFactory verificationFlowFactory,
                                    GoogleTransactionManager transactionManager,
                                    GoogleStoreErrorInfoConverter errorInfoConverter,
                                    ObretroApiService apiService,
                                    PurchaseData purchaseData) {
        super(purchaseData);

        this.purchaseFlowManager = purchaseFlowManager;
        this.purchaseFlowFactory = purchaseFlowFactory;
        this.verificationFlowFactory = verificationFlowFactory;
        this.errorInfoConverter = errorInfoConverter;
        this.transactionManager = transactionManager;
        this.apiService = apiService;
    }

    @Override
    public void start() {
        super.start();
        // Order matters. A saved error takes precedence over a saved result, and a new purchase
        // starts only if neither exists and none is running, so a restart re-renders the outcome
        // instead of buying again.
        if (error != null) {
            setupError(error);
        } else if (result != null) {
            setupResult(result);
        } else if (!isPurchasing) {
            isPurchasing = true;
            performPurchase();
        }
    }

    public void setGoogleSupportNavigator(GoogleSupportNavigator googleSupportNavigator) {
        this.googleSupportNavigator = googleSupportNavigator;
    }

    private void performPurchase() {
        getView().showProgress();

        Disposable subscription = transactionManager.getLastTransaction()
                .flatMap(transaction -> {
                    // For an order that was created but never completed, the local record is
                    // removed and the order is cancelled on the server. A failing cancel is
                    // swallowed by returning an empty RawPaymentResult. The chain then continues
                    // with GoogleStoreTransaction.NULL so that a fresh purchase starts.
                    if (transaction.getStatus() == GoogleStoreTransaction.Status.ORDER_CREATED) {
                        return transactionManager.remove(transaction.getTransactionId())
                                .andThen(apiService.cancelOrder(transaction.getOrderId())
                                        .onErrorReturn((e) -> new RawPaymentResult())
                                        .subscribeOn(Schedulers.io()))
                                .map((rawPaymentResult) -> GoogleStoreTransaction.NULL);
                    } else {
                        return Observable.just(transaction);
                    }
                })
                .doOnNext(t -> {
                    // NULL means nothing is pending, so a new purchase flow begins. Any other
                    // transaction is wrapped in an Observable and handed to the verification flow.
                    if (t != GoogleStoreTransaction.NULL) {
                        startPurchaseFlow(verificationFlowFactory
                                .create(Observable.just(t)));
                    } else {
                        startPurchaseFlow(purchaseFlowFactory.create(getPurchase()));
                    }
                })
                .subscribe(t -> {
                }, e -> {
                });
        addDisposableSubscription(subscription);
    }

    /**
     * The manager returns a ConnectableObservable, and subscribing before connect() ensures this
     * controller is listening before the flow can emit.
     */
    private void startPurchaseFlow(PurchaseFlow purchaseFlow) {
        ConnectableObservable<PaymentResult> result =
                purchaseFlowManager.retainPurchaseFlow(this, purchaseFlow);
        subscribeForPaymentResult(result);
        result.connect();
    }

    private void subscribeForPaymentResult(ConnectableObservable<PaymentResult> observable) {
        Disposable subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            isPurchasing = false;
                            saveResult(result);
                            if (isStarted()) {
                                setupResult(result);
                            }
                        },
                        error -> {
                            isPurchasing = false;
                            saveError(error);
                            if (isStarted()) {
                                setupError(error);
                            }
                        }
                );
        addDisposableSubscription(subscription);
    }

    @Override
    public void dispose() {
        super.dispose();
        // After the base class disposes its subscriptions, this releases the flow that the manager
        // retained for this controller.
        purchaseFlowManager.cleanUpPurchaseFlow(this);
    }

    private void setupResult(PaymentResult result) {
        getView().hideProgress();
        // A PaymentResult that is not OK closes the view and then reports it as a purchase error.
        if (result.isOk()) {
            getView().setPurchaseResult(getPurchase(), result);
        } else {
            getView().close();
            getView().setPurchaseError(getPurchase(), result);
        }
    }

    private void saveResult(PaymentResult result) {
        this.result = result;
        this.error = null;
    }

    private void setupError(Throwable error) {
        GooglePurchaseView view = getView();
        view.hideProgress();
        // A cancellation by the user or of the order closes silently, and a closed order is shown
        // as a result. Check and verification failures offer a retry. A rejected order opens
        // support info before closing, and any other error shows a plain error.
        if (error instanceof UserCanceledException
                || error instanceof OrderCanceledException) {
            view.close();
        } else if (error instanceof OrderClosedException) {
            view.setPurchaseResult(getPurchase(),
                    ((OrderClosedException) error).getPaymentResult());
        } else if (error instanceof OrderCheckException
                || error instanceof OrderVerificationException) {
            view.setErrorWithRetry(errorInfoConverter.convert(error));
        } else if (error instanceof OrderRejectedException) {
            OrderRejectedException rejectedException = (OrderRejectedException) error;
            this.googleSupportNavigator.openSupportInfo(
                    getPurchase(),
                    rejectedException.getPaymentResult()
            );
            view.close();
        } else {
            view.setError(errorInfoConverter.convert(error));
        }
    }

    private void saveError(Throwable error) {
        this.error = error;
        this.result = null;
    }

    /**
     * Releases the previous flow, then runs verification again on the last stored transaction
     * instead of starting a new purchase.
     */
    public void onRetry() {
        getView().showProgress();
        purchaseFlowManager.cleanUpPurchaseFlow(this);
        Observable<GoogleStoreTransaction> transaction = transactionManager.getLastTransaction();
        if (transaction != null) {
            startPurchaseFlow(verificationFlowFactory.create(transaction));
        }
    }
}
