/*
 * Drives the SMS payment screen in two stages. It first asks for a phone number and creates a
 * payment order for it. It then starts a polled purchase flow for the returned order id and shows
 * the outcome. Every result and error is stored in fields before the view is touched, and view
 * calls are made only while isStarted, so start can redraw the latest state after the view is
 * attached again. The purchase flow is retained in PurchaseFlowManager under this controller and
 * released in dispose; both network stages subscribe on the io scheduler and deliver on the main
 * thread.
 */
package net.obretro.billing.store.mixplat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.billing.core.PurchaseController;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.PaymentResult;

public class MixplatPurchaseController extends PurchaseController<MixplatPurchaseView> {

    public static final String NAME = MixplatPurchaseController.class.getName();

    private final MixplatPurchaseManager purchaseManager;
    private final PurchaseFlowManager purchaseFlowManager;
    private final MixplatPurchaseFlowCreator purchaseFlowCreator;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * The order result and order error are mutually exclusive: each setup method clears the other.
     * The purchase result and purchase error follow the same rule.
     */
    private PaymentResult orderCreationResult;
    private PaymentResult purchaseResult;
    private String phoneNumber;
    /**
     * Set just before the purchase flow starts, so when start replays a stored order result no
     * second flow is launched; only a purchase error resets it.
     */
    private boolean isPurchasing;

    private Throwable purchaseError;
    private Throwable orderCreationError;

    public MixplatPurchaseController(MixplatPurchaseManager purchaseManager,
                                     MixplatErrorInfoConverter errorInfoConverter,
                                     PurchaseFlowManager purchaseFlowManager,
                                     MixplatPurchaseFlowCreator purchaseFlowCreator,
                                     PurchaseData purchase) {
        super(purchase);
        this.purchaseManager = purchaseManager;
        this.errorInfoConverter = errorInfoConverter;
        this.purchaseFlowManager = purchaseFlowManager;
        this.purchaseFlowCreator = purchaseFlowCreator;
    }

    @Override
    public void start() {
        super.start();
        // A null phone number means no valid input has been accepted yet, so the input form is
        // shown again.
        if (phoneNumber == null) {
            getView().showInput(getPurchase());
        } else {
            // The purchase stage is checked before the order stage because it comes later. If a
            // number exists but no order reply has arrived yet, nothing is redrawn.
            if (purchaseResult != null) {
                setupPurchaseResult(purchaseResult);
            } else if (purchaseError != null) {
                setupPurchaseError(purchaseError);
            } else if (orderCreationError != null) {
                setupOrderCreationError(orderCreationError);
            } else if (orderCreationResult != null) {
                setupOrderCreationResult(orderCreationResult);
            }
        }
    }

    public void onPhoneNumberInputCompleted(String phoneNumber) {
        // The cleaned-up check rejects a lone "+": cleanUpPhoneNumber("+") gives "", which leads
        // to the empty-input error rather than an order request.
        if (phoneNumber != null && !phoneNumber.isEmpty() && !cleanUpPhoneNumber(phoneNumber).isEmpty()) {
            this.phoneNumber = phoneNumber;
            createPaymentOrder(phoneNumber);
        } else {
            getView().showEmptyInputError();
        }
    }

    public void onBackPressed() {
        getView().close();
    }

    private void startPurchaseFlow(int orderId) {
        MixplatPurchaseFlow purchaseFlow = purchaseFlowCreator.create(getPurchase(), orderId);
        // The manager keeps the flow for this controller, and the returned observable is
        // connectable, so it emits nothing until connect.
        ConnectableObservable<PaymentResult> observable = purchaseFlowManager.retainPurchaseFlow(this, purchaseFlow);

        addDisposableSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupPurchaseResult,
                        this::setupPurchaseError)
        );

        // Connecting only after subscribing ensures the first status emitted is not missed.
        observable.connect();
    }

    @Override
    public void dispose() {
        super.dispose();
        purchaseFlowManager.cleanUpPurchaseFlow(this);
    }

    private void setupPurchaseResult(PaymentResult result) {
        this.purchaseError = null;
        this.purchaseResult = result;

        if (isStarted()) {
            // A result that is not ok still goes to the view as a result through setPurchaseError;
            // thrown failures instead take the setError path in setupPurchaseError.
            if (purchaseResult.isOk()) {
                getView().setPurchaseResult(getPurchase(), result);
            } else {
                getView().setPurchaseError(getPurchase(), result);
            }
        }
    }

    private void setupPurchaseError(Throwable error) {
        this.purchaseError = error;
        this.purchaseResult = null;
        // Clearing the flag lets the next successful order creation start a fresh purchase flow.
        this.isPurchasing = false;

        if (isStarted()) {
            getView().setError(errorInfoConverter.convert(error));
        }
    }

    private void createPaymentOrder(String phoneNumber) {
        getView().showProgress();

        addDisposableSubscription(
                purchaseManager.createPaymentOrder(getPurchase(), cleanUpPhoneNumber(phoneNumber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setupOrderCreationResult, this::setupOrderCreationError)
        );
    }

    private String cleanUpPhoneNumber(String phoneNumber) {
        // Only one leading plus is removed, so "+1234" becomes "1234" and "1234" stays as it is.
        return phoneNumber.startsWith("+") ? phoneNumber.substring(1) : phoneNumber;
    }

    private void setupOrderCreationError(Throwable error) {
        this.orderCreationResult = null;
        this.orderCreationError = error;

        if (isStarted()) {
            getView().hideProgress();
            getView().setInlineError(errorInfoConverter.convert(error));
        }
    }

    private void setupOrderCreationResult(PaymentResult result) {
        this.orderCreationResult = result;
        this.orderCreationError = null;

        if (isStarted()) {
            getView().hideProgress();
            getView().showConfirmation(phoneNumber);
        }
        // This runs outside the isStarted check, so the purchase flow starts even when the view is
        // detached; its results are stored and shown on the next start.
        if (!isPurchasing) {
            isPurchasing = true;
            startPurchaseFlow(orderCreationResult.getOrderId());
        }
    }


    public interface Factory extends ControllerFactory1<PurchaseData, MixplatPurchaseController> {
    }
}
