/*
 * Keeps subscription data current by telling the SubscriptionsManager to invalidate whenever the
 * user state changes or a purchase succeeds. Both subscriptions are opened in the constructor and
 * their Disposables are never kept, so they run as long as the sources emit and this class offers
 * no way to stop them.
 */
package net.obretro.billing;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.model.billing.PaymentResult;

public class SubscriptionsStateManager {

    private final SubscriptionsManager subscriptionsManager;
    private final UserManager userManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;

    public SubscriptionsStateManager(SubscriptionsManager subscriptionsManager,
                                     UserManager userManager,
                                     PurchaseResultsNotifier purchaseResultsNotifier) {
        this.subscriptionsManager = subscriptionsManager;
        this.userManager = userManager;
        this.purchaseResultsNotifier = purchaseResultsNotifier;

        // Purchase results are observed before user-state changes, and both start as soon as an
        // instance is created.
        observePurchaseResults();
        observeUserStateChanges();
    }

    private void observeUserStateChanges() {
        userManager.getUserStateChanges()
                .subscribe(new Observer<UserState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserState userState) {
                        // Every user-state emission, whatever its value, triggers invalidation.
                        subscriptionsManager.invalidate();
                    }

                    // Errors are ignored; once the stream has failed, later user-state changes no
                    // longer invalidate anything.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void observePurchaseResults() {
        purchaseResultsNotifier.getPurchaseResults()
                .subscribe(new Observer<PaymentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentResult paymentResult) {
                        // Failed payments leave subscriptions untouched; only results where isOk()
                        // is true invalidate.
                        if (paymentResult.isOk()) subscriptionsManager.invalidate();
                    }

                    // As with user state, an error ends this stream silently and no further
                    // purchase triggers invalidation.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
