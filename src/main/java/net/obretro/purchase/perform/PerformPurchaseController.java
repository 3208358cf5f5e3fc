/*
 * Drives the purchase entry screen. On first start it asks whether pending purchases exist, then
 * either shows a dialog offering to restore them or forwards straight to the tariff flow through
 * the navigator. Each outcome is a State object pushed into a BehaviorSubject, and every start
 * subscribes to it again, so the latest state is applied to the view once more. setNavigator must
 * be called before start, because some states call the navigator when applied.
 */
package net.obretro.purchase.perform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.PurchaseParams;

public class PerformPurchaseController extends RxController<PerformPurchaseView> {

    private final PendingPurchaseProvider pendingPurchaseProvider;
    private final ErrorInfoConverter errorInfoConverter;
    private final PurchaseParams data;

    /**
     * Holds the latest State. The check in start uses it so the pending-purchase query runs once
     * per controller, not on every start.
     */
    private final BehaviorSubject<State> stateSubject;

    private PerformPurchaseNavigator navigator;

    public PerformPurchaseController(PendingPurchaseProvider pendingPurchaseProvider,
                                     ErrorInfoConverter errorInfoConverter,
                                     PurchaseParams data) {
        this.pendingPurchaseProvider = pendingPurchaseProvider;
        this.errorInfoConverter = errorInfoConverter;
        this.data = data;

        this.stateSubject = BehaviorSubject.create();
    }

    public void setNavigator(PerformPurchaseNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        // Because the subject replays its last value to each new subscriber, every start applies
        // the most recent state to the view and navigator again.
        addStoppableSubscription(stateSubject.subscribe(
                state -> state.apply(getView(), navigator)
        ));

        // Skipped once any state has been emitted, so a restart shows the stored state instead of
        // querying again.
        if (!stateSubject.hasValue()) {
            // ProgressState is emitted synchronously on subscription, before the io-thread query
            // runs. After it comes DialogState when pending purchases exist, or EmptyState when
            // they don't, delivered on the main thread. A query failure becomes an ErrorState
            // through onErrorReturn, and only onNext is forwarded, so the subject never receives
            // an error or a completion.
            Disposable disposable = pendingPurchaseProvider.hasPendingPurchases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(result -> result ? new DialogState() : new EmptyState(data))
                    .startWith(new ProgressState())
                    .onErrorReturn(error -> new ErrorState(error, errorInfoConverter))
                    .subscribe(stateSubject::onNext);
            addDisposableSubscription(disposable);
        }
    }

    /**
     * Restoration is started through the navigator before the screen closes, so the navigator must
     * still be set here.
     */
    public void onRestoreClicked() {
        navigator.restorePendingTransactions();
        getView().close();
    }

    public void onCancelClicked() {
        getView().close();
    }


    public static class Factory implements ControllerFactory1<PurchaseParams, PerformPurchaseController> {

        private final PendingPurchaseProvider pendingPurchaseProvider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(PendingPurchaseProvider pendingPurchaseProvider, ErrorInfoConverter errorInfoConverter) {
            this.pendingPurchaseProvider = pendingPurchaseProvider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public PerformPurchaseController createController(PurchaseParams data) {
            return new PerformPurchaseController(pendingPurchaseProvider, errorInfoConverter, data);
        }
    }

    /**
     * One screen outcome, applied to the view and navigator that are current when it is emitted or
     * replayed.
     */
    private abstract static class State {
        abstract void apply(PerformPurchaseView view, PerformPurchaseNavigator navigator);
    }

    private static class EmptyState extends State {

        private PurchaseParams data;

        EmptyState(PurchaseParams data) {
            this.data = data;
        }

        /**
         * With no pending purchases, this calls the purchase overload that matches the params
         * type, then closes the screen. A type outside the three cases skips navigation but still
         * hides progress and closes.
         */
        @Override
        void apply(PerformPurchaseView view, PerformPurchaseNavigator navigator) {
            switch (data.getType()) {
                case VIDEO:
                    navigator.purchase(data.getVideo(), data.getDeliveryTypes(), data.isDownloadableOnly());
                    break;
                case AUDIO:
                    navigator.purchase(data.getAudio(), data.getDeliveryTypes());
                    break;
                case SUBSCRIPTION:
                    navigator.purchase(data.getSubscription(), data.getObjectId());
                    break;
            }
            view.hideProgress();
            view.close();
        }
    }

    private static class DialogState extends State {

        @Override
        void apply(PerformPurchaseView view, PerformPurchaseNavigator navigator) {
            view.hideProgress();
            view.showPendingPurchasesDialog();
        }
    }

    private static class ProgressState extends State {

        @Override
        void apply(PerformPurchaseView view, PerformPurchaseNavigator navigator) {
            view.showProgress();
        }
    }

    private static class ErrorState extends State {

        private final Throwable error;
        private final ErrorInfoConverter errorInfoConverter;

        ErrorState(Throwable error, ErrorInfoConverter errorInfoConverter) {
            this.error = error;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        void apply(PerformPurchaseView view, PerformPurchaseNavigator navigator) {
            view.hideProgress();
            view.showError(errorInfoConverter.convert(error));
        }
    }
}
