/*
 * Drives the subscription list screen: it loads groups from SubscriptionGroupProvider on an io
 * thread, handles results on the main thread, and caches either the groups or the converted error
 * so a restarted view is redrawn without a new request. Successful purchases and user state
 * changes clear that cache and reload at once if started, or at the next start otherwise. Item
 * clicks go to the navigator, which must be set through setNavigator before the first click.
 */
package net.obretro.bundles.subscriptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;

public class SubscriptionListController extends RxController<SubscriptionListView> {

    private final SubscriptionGroupProvider subscriptionGroupProvider;
    private final ErrorInfoConverter errorInfoConverter;

    private List<SubscriptionGroup> data;
    private ErrorInfo errorInfo;
    /**
     * True once the cached data has been handed to the view, so start() does not push the same
     * list twice.
     */
    private boolean isViewUpdated;
    private SubscriptionListNavigator navigator;

    public SubscriptionListController(SubscriptionGroupProvider subscriptionGroupProvider, UserManager userManager, PurchaseResultsNotifier paymentManager, ErrorInfoConverter errorInfoConverter) {
        this.subscriptionGroupProvider = subscriptionGroupProvider;
        this.errorInfoConverter = errorInfoConverter;

        // Failed purchases are filtered out, so only a successful one forces a reload.
        addDisposableSubscription(paymentManager.getPurchaseResults()
                .filter(PaymentResult::isOk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> invalidate()));

        addDisposableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState -> invalidate()));
    }

    @Override
    public void start() {
        super.start();

        SubscriptionListView v = getView();

        // A cached error takes priority over cached data; with neither cached, start() triggers
        // the load.
        if (errorInfo != null) {
            v.showError(errorInfo);
        } else if (data != null) {
            if (!isViewUpdated) {
                isViewUpdated = true;
                v.setData(data);
            }
        } else {
            requestSubscriptions();
        }
    }

    private void invalidate() {
        data = null;
        errorInfo = null;
        isViewUpdated = false;

        if (isStarted()) {
            requestSubscriptions();
        }
    }

    public void onItemClicked(DomainSubscription subscription) {
        if (subscription.hasRestrictions()) {
            navigator.openSubscriptionRestrictions(subscription);
        } else {
            navigator.openSubscriptionDetails(subscription);
        }
    }

    private void requestSubscriptions() {
        // Progress is shown before subscribing, and the load is registered through
        // addStoppableSubscription rather than the disposable registration used for the
        // constructor's streams.
        getView().showProgress();

        addStoppableSubscription(subscriptionGroupProvider.getSubscriptionGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDataInternal,
                        this::setErrorInternal));
    }

    private void setDataInternal(List<SubscriptionGroup> subscriptionGroups) {
        data = subscriptionGroups;
        errorInfo = null;
        isViewUpdated = true;

        getView().setData(subscriptionGroups);
    }

    /**
     * Data is cleared so the error alone describes the current state until invalidate or onRetry
     * resets it.
     */
    private void setErrorInternal(Throwable error) {
        errorInfo = errorInfoConverter.convert(error);
        data = null;

        getView().showError(errorInfo);
    }

    public void setNavigator(SubscriptionListNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Same reset as invalidate(); when stopped, the reload waits for the next start().
     */
    public void onRetry() {
        data = null;
        errorInfo = null;
        isViewUpdated = false;

        if (isStarted()) {
            requestSubscriptions();
        }
    }
}
