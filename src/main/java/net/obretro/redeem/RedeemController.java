/*
 * Drives a promo-code redemption screen. registerPromo shows progress and asks RedeemManager to
 * register the code off the main thread. Back on the main thread it either shows success and emits
 * a purchase result, or shows the error. The registeringPromo flag lets start show progress again
 * if the view restarts mid-request. The last PromoResult is kept for onActionClicked, which opens
 * the subscription details through the navigator and then closes the view.
 */
package net.obretro.redeem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.PromoResult;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;

public class RedeemController extends RxController<RedeemView> {

    public static final String NAME = RedeemController.class.getName();

    private final RedeemManager redeemManager;
    private final PurchaseResultsEmitter purchaseResultEmitter;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * Set by setNavigator, not by the constructor. onActionClicked needs it when the result
     * carries a subscription.
     */
    private RedeemNavigator redeemNavigator;

    /**
     * True from registerPromo until the request succeeds or fails. start reads it to restore the
     * progress indicator.
     */
    private boolean registeringPromo;
    private PromoResult promoResult;

    public RedeemController(RedeemManager redeemManager,
                            PurchaseResultsEmitter purchaseResultEmitter,
                            ErrorInfoConverter errorInfoConverter) {
        this.redeemManager = redeemManager;
        this.purchaseResultEmitter = purchaseResultEmitter;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void start() {
        super.start();

        if (registeringPromo) {
            getView().showProgress();
        }
    }

    public void setNavigator(RedeemNavigator navigator) {
        this.redeemNavigator = navigator;
    }

    public void registerPromo(String promoCode) {
        getView().showProgress();
        registeringPromo = true;
        addDisposableSubscription(
                redeemManager.registerCertificate(promoCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(promoResult -> {
                            registeringPromo = false;
                            this.promoResult = promoResult;

                            // The result is stored even while stopped, but the view is only
                            // updated while started. A result that arrives while stopped is not
                            // shown later by start.
                            if (isStarted()) {
                                if (promoResult.isOk()) {
                                    getView().showSuccess(promoResult);
                                    // A successful redemption is also reported as a PaymentResult
                                    // through the emitter.
                                    purchaseResultEmitter.emitPurchaseResult(new PaymentResult());
                                } else {
                                    getView().showError(promoResult.getMessage());
                                }
                            }

                        }, e -> {
                            registeringPromo = false;
                            handleError(e);
                        })
        );
    }

    /**
     * Turns the throwable into an ErrorInfo for the view. While stopped, the error is dropped.
     */
    private void handleError(Throwable e) {
        if (isStarted()) {
            ErrorInfo error = errorInfoConverter.convert(e);
            getView().showError(error);
        }
    }

    public void onBackPressed() {
        if (isStarted()) {
            getView().close();
        }
    }

    public void onActionClicked() {
        DomainSubscription subscription = promoResult.getSubscription();
        if (subscription != null) {
            redeemNavigator.openSubscriptionDetails(subscription);
        }
        getView().close();
    }

    public interface Factory extends ControllerFactory<RedeemController> {
    }

}
