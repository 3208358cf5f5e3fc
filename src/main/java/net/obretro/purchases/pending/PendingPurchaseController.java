/*
 * Keeps a pending-purchase message on the view in step with whether the provider reports pending
 * purchases. The constructor subscribes to user-state changes and purchase results, queries the
 * provider again on each one, and feeds the answer into stateSubject. start merges that subject
 * with a fresh provider query. On the main thread it shows the message for true and hides it for
 * false.
 */
package net.obretro.purchases.pending;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.commons.controllers.RxController;

public class PendingPurchaseController extends RxController<PendingPurchaseView> {

    private final PendingPurchaseProvider pendingPurchaseProvider;
    private final PurchaseResultsNotifier purchaseNotifier;
    private final UserManager userManager;

    /**
     * Holds the latest answer from observeExternalChanges. A BehaviorSubject replays that last
     * value to each new subscriber in start, so a change seen earlier still reaches the view.
     */
    private final BehaviorSubject<Boolean> stateSubject;

    public PendingPurchaseController(PendingPurchaseProvider pendingPurchaseProvider,
            PurchaseResultsNotifier purchaseNotifier,
            UserManager userManager) {
        this.pendingPurchaseProvider = pendingPurchaseProvider;
        this.purchaseNotifier = purchaseNotifier;
        this.userManager = userManager;
        this.stateSubject = BehaviorSubject.create();

        observeExternalChanges();
    }

    @Override
    public void start() {
        super.start();

        // The merge gives an immediate answer from the provider, followed by every later answer
        // computed after an external change.
        Disposable subscription = Observable.merge(
                stateSubject,
                pendingPurchaseProvider.hasPendingPurchases())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasPendingPurchases -> {
                    PendingPurchaseView view = getView();
                    if (hasPendingPurchases) {
                        view.showMessage();
                    } else {
                        view.hideMessage();
                    }
                });
        addStoppableSubscription(subscription);
    }

    private void observeExternalChanges() {
        // Both sources are mapped to a plain Object so their different types can be merged. Only
        // the fact that something changed matters, and flatMap queries the provider again for each
        // such event.
        Disposable subscription = Observable.merge(
                userManager.getUserStateChanges().map(__ -> new Object()),
                purchaseNotifier.getPurchaseResults().map(__ -> new Object()))
                .flatMap(__ -> pendingPurchaseProvider.hasPendingPurchases())
                .subscribeOn(Schedulers.io())
                .subscribe(stateSubject::onNext);
        addDisposableSubscription(subscription);
    }
}
