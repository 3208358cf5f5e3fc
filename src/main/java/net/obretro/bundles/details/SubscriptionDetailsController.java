/*
 * Drives a subscription details screen. On start it shows a cached error again, pushes cached
 * data, or loads details from the provider on the io scheduler and handles them on the main
 * thread. After the first successful load it listens once for user-state changes, successful
 * purchases and payment-settings changes for this subscription; each such event clears the cache
 * and reloads if the controller is started. Click handlers go through the navigator, so
 * setNavigator must be called before any of them.
 */
package net.obretro.bundles.details;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;
import net.obretro.navigation.SceneTransitionData;

public class SubscriptionDetailsController extends RxController<SubscriptionDetailsView> {
    public static final String NAME = SubscriptionDetailsController.class.getName();

    public interface Factory extends ControllerFactory2<DomainSubscription, Integer, SubscriptionDetailsController> {

    }

    private final DomainSubscription domainSubscription;
    private final SubscriptionDetailsProvider provider;
    private final UserManager userManager;
    private final PurchaseResultsNotifier purchaseNotifier;
    private final PaymentSettingsManager paymentSettingsManager;
    private final ErrorInfoConverter errorInfoConverter;
    /**
     * Passed unchanged to the navigator when a purchase starts.
     */
    private final int objectId;

    /**
     * Last loaded result; null before the first load, after an error and after invalidate.
     */
    private SubscriptionDetailsData data;
    /**
     * Last load failure, kept so start can show it again without reloading.
     */
    private Throwable error;
    /**
     * Set once the current data has been pushed to the view, so start does not push it twice.
     */
    private boolean isDataSet;
    /**
     * Ensures the change listeners are registered only once per controller, even across reloads.
     */
    private boolean isSubscribedForChanges;
    
    private SubscriptionDetailsNavigator navigator;

    public SubscriptionDetailsController(DomainSubscription subscription,
                                         int objectId,
                                         SubscriptionDetailsProvider provider,
                                         UserManager userManager,
                                         PurchaseResultsNotifier purchaseNotifier,
                                         PaymentSettingsManager paymentSettingsManager,
                                         ErrorInfoConverter errorInfoConverter) {
        this.objectId = objectId;
        this.provider = provider;
        this.domainSubscription = subscription;
        this.userManager = userManager;
        this.purchaseNotifier = purchaseNotifier;
        this.paymentSettingsManager = paymentSettingsManager;
        this.errorInfoConverter = errorInfoConverter;
    }

    /**
     * A cached error takes priority and is shown again rather than retried; only when neither
     * error nor data is cached does a load start.
     */
    @Override
    public void start() {
        super.start();
        SubscriptionDetailsView view = getView();
        if (error != null) {
            view.setError(errorInfoConverter.convert(error));
        } else if (data != null) {
            if (!isDataSet) {
                isDataSet = true;
                view.setData(data.getSubscription());
            }
        } else {
            requestSubscriptionDetails();
        }
    }

    /**
     * Login status comes from the loaded data, so before any successful load the user is always
     * sent to authorization.
     */
    public void performPurchase() {
        if (isUserLoggedIn()) {
            navigator.startSubscriptionPurchase(data.getSubscription(), objectId);
        } else {
            navigator.startAuthorization();
        }
    }

    /**
     * Needs a successful load first: data is dereferenced without a check.
     */
    public void openSubscriptionPaymentSettings() {
        navigator.openSubscriptionPaymentSettings(data.getSubscription());
    }

    /**
     * A logged-in user whose subscription is not bought gets no navigation at all; audio and video
     * clicks follow the same rule.
     */
    public void onTvChannelClicked(TvChannel tvChannel) {
        if (isUserLoggedIn()) {
            if (data.getSubscription().isBought()) {
                navigator.startTvChannelPlayback(tvChannel);
            }

        } else {
            navigator.startAuthorization();
        }
    }

    public void onAudioClicked(CompactAudio audio) {
        if (isUserLoggedIn()) {
            if (data.getSubscription().isBought()) {
                navigator.openAudioDetails(audio);
            }

        } else {
            navigator.startAuthorization();
        }
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        if (isUserLoggedIn()) {
            if (data.getSubscription().isBought()) {
                navigator.openVideoDetails(video, transitionData);
            }

        } else {
            navigator.startAuthorization();
        }
    }

    /**
     * Uses the user state captured with the last load, not the live one.
     */
    private boolean isUserLoggedIn() {
        return data != null && data.getUserState().isLogged();
    }

    /**
     * Clears every cached result so the next start or request loads afresh; isSubscribedForChanges
     * stays set so listeners are not added again.
     */
    private void invalidate() {
        data = null;
        error = null;
        isDataSet = false;
    }

    /**
     * Each call starts a new request; onRetry and the change listener both go through here.
     */
    private void requestSubscriptionDetails() {
        getView().showProgress();
        addStoppableSubscription(provider.getSubscriptionDetailsData(domainSubscription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupData, this::setupError));
    }

    public void onRetry() {
        requestSubscriptionDetails();
    }

    private void setupData(SubscriptionDetailsData data) {
        this.data = data;
        this.error = null;
        isDataSet = true;

        SubscriptionDetailsView view = getView();
        view.hideProgress();
        view.setData(data.getSubscription());

        // Listeners are added after the first success only, as a disposable subscription, and stay
        // registered for later reloads.
        if (!isSubscribedForChanges) {
            isSubscribedForChanges = true;
            addDisposableSubscription(Observable.merge(observeUserChanges(), observePurchaseResults(),
                    observePaymentSettingsChanges())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                                // Any event drops cached data and error; if the controller is not
                                // started, the next start finds nothing cached and loads then.
                                invalidate();
                                if (isStarted()) {
                                    requestSubscriptionDetails();
                                }
                            }, error -> { /* do nothing */ }
                    ));
        }
    }

    /**
     * Drops states equal to the one stored with the current data, so only real changes trigger a
     * reload; with no data every state passes.
     */
    private Observable<UserState> observeUserChanges() {
        return userManager.getUserStateChanges().filter(state -> {
            // Read once so the null check and the comparison use the same value.
            SubscriptionDetailsData currentData = data;
            return currentData == null || !currentData.getUserState().equals(state);
        });
    }

    private Observable<PaymentResult> observePurchaseResults() {
        // Only successful payments trigger a reload.
        return purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk);
    }

    private Observable<PaymentSettingsManager.Event> observePaymentSettingsChanges() {
        // Only settings events for this subscription's id count.
        return paymentSettingsManager.getSettingsChangeEvents()
                .filter(event -> event.getSubscriptionId() == domainSubscription.getId());
    }

    /**
     * isDataSet is left unchanged; start shows this error again until a reload replaces it.
     */
    private void setupError(Throwable error) {
        this.error = error;
        this.data = null;

        SubscriptionDetailsView view = getView();
        view.hideProgress();
        view.setError(errorInfoConverter.convert(error));
    }

    protected SubscriptionDetailsData getData() {
        return data;
    }

    public void setNavigator(SubscriptionDetailsNavigator navigator) {
        this.navigator = navigator;
    }
}
