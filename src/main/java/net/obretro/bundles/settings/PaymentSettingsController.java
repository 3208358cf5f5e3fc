/*
 * Runs the payment settings screen for one subscription. It switches auto-renewal to the opposite
 * state, reloads the subscription after a successful switch, and reports the outcome to the view.
 * The work runs on the io scheduler and its result arrives on the Android main thread. A result or
 * error that arrives while the controller is stopped is held in a field and shown by the next
 * start(); showing it clears the field, so it appears only once. setNavigator must be called
 * before onRenewSubscriptionClicked.
 */
package net.obretro.bundles.settings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.bundles.details.SubscriptionDetailsData;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentSettingResult;

public class PaymentSettingsController extends RxController<PaymentSettingsView> {

    public interface Factory extends ControllerFactory1<DomainSubscriptionExtended, PaymentSettingsController> { }

    public static final String NAME = PaymentSettingsController.class.getName();

    private final PaymentSettingsManager paymentSettignsManager;
    private final SubscriptionDetailsProvider detailsProvider;
    private final ErrorInfoConverter errorInfoConverter;
    private PaymentSettingNavigator navigator;
    private DomainSubscriptionExtended currentSubscription;

    /**
     * Result waiting to be shown; handleResult sets it and setupResultInternal clears it on both
     * branches.
     */
    private DomainSubscriptionExtended updatedSubscription;

    /**
     * Error waiting to be shown; setupErrorInternal clears it after passing it to the view.
     */
    private Throwable error;

    public PaymentSettingsController(PaymentSettingsManager paymentSettignsManager,
                                     SubscriptionDetailsProvider detailsProvider,
                                     ErrorInfoConverter errorInfoConverter,
                                     DomainSubscriptionExtended currentSubscription) {
        this.paymentSettignsManager = paymentSettignsManager;
        this.detailsProvider = detailsProvider;
        this.errorInfoConverter = errorInfoConverter;
        this.currentSubscription = currentSubscription;
    }

    public void setNavigator(PaymentSettingNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        // A pending error is checked first; if both fields are set, the error is shown and
        // updatedSubscription stays pending for a later start().
        if (error != null) {
            setupErrorInternal();
        } else if (updatedSubscription != null) {
            setupResultInternal();
        } else {
            getView().setSubscription(currentSubscription);
        }
    }

    public void onUpdatePaymentSettingsClicked() {
        getView().showProgress();

        int subscriptionId = currentSubscription.getId();
        // Requests the opposite of the current state: an auto-renewing subscription is disabled,
        // any other is enabled.
        Observable<PaymentSettingResult> paymentSettingResultObservable =
                currentSubscription.isAutoRenewable()
                        ? paymentSettignsManager.disableSubscriptionRenew(subscriptionId)
                        : paymentSettignsManager.enableSubscriptionRenew(subscriptionId);

        addDisposableSubscription(paymentSettingResultObservable
                .onErrorResumeNext(throwable -> {
                    // A failed enable or disable call becomes an unsuccessful result, so it never
                    // reaches handleError; only failures from the details reload further down end
                    // up there.
                    return Observable.just(new PaymentSettingResult(false));
                })
                .flatMap(paymentSettingResult -> {
                    if (paymentSettingResult.isSuccess()) {
                        // After a successful switch, the subscription is reloaded through
                        // detailsProvider, and that reloaded object becomes currentSubscription in
                        // setupResultInternal.
                        return detailsProvider.getSubscriptionDetailsData(currentSubscription)
                                .map(SubscriptionDetailsData::getSubscription);
                    } else {
                        // Emits the very same currentSubscription object; setupResultInternal
                        // detects this by identity and only hides the progress indicator.
                        return Observable.just(currentSubscription);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleResult,
                        this::handleError
                )
        );
    }

    private void handleError(Throwable error) {
        this.error = error;
        // While stopped, the view is left alone and start() shows the stored error later.
        if (isStarted()) {
            setupErrorInternal();
        }
    }

    private void setupErrorInternal() {
        PaymentSettingsView view = getView();
        view.hideProgress();
        view.setError(errorInfoConverter.convert(error));

        this.error = null;
    }

    private void handleResult(DomainSubscriptionExtended subscription) {
        this.updatedSubscription = subscription;
        if (isStarted()) {
            setupResultInternal();
        }
    }

    private void setupResultInternal() {
        PaymentSettingsView view = getView();
        view.hideProgress();
        // Reference comparison, not equals: a reloaded object always takes this branch, even with
        // identical contents, while the unchanged object emitted after a failed switch falls
        // through to the else.
        if (updatedSubscription != null && updatedSubscription != currentSubscription) {

            currentSubscription = updatedSubscription;
            updatedSubscription = null;

            view.setSubscription(currentSubscription);
            // The message follows the reloaded subscription's own flag, not the action that was
            // requested.
            if (currentSubscription.isAutoRenewable()) {
                view.showAutoRenewEnabled(currentSubscription.getTitle());
            } else {
                view.showAutoRenewDisabled();
            }
        } else {
            updatedSubscription = null;
        }
    }

    public void onRenewSubscriptionClicked() {
        navigator.startSubscriptionPurchase(currentSubscription, -1);
        // The screen closes right after the purchase flow is started, whatever the purchase
        // outcome turns out to be.
        getView().close();
    }
}
