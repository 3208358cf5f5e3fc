/*
 * Drives the restore screen. On the first start it asks GoogleRestoreManager to restore pending
 * transactions, turns the outcome into a State, and pushes it into a BehaviorSubject. Every start
 * subscribes the current view to that subject, so a re-attached view gets the latest State
 * replayed without a second restore. Each State decides what the view does: show progress, show an
 * error, show a completion message and close, close silently, or hand off to the support
 * navigator. The navigator must be set before a failed result is mapped, because FailedState
 * captures it then.
 */
package net.obretro.billing.store.google.restoration;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;

public class GoogleRestoreController extends RxController<GoogleRestoreView> {

    public static final String NAME = GoogleRestoreController.class.getName();

    private final GoogleRestoreManager restoreManager;
    private final ErrorInfoConverter errorInfoConverter;
    /**
     * Holds the latest State and replays it to every new subscriber. Having no value means no
     * restore has started yet.
     */
    private final BehaviorSubject<State> stateSubject;

    private GoogleSupportNavigator googleSupportNavigator;

    public GoogleRestoreController(@NonNull GoogleRestoreManager restoreManager,
                                   @NonNull ErrorInfoConverter errorInfoConverter) {
        this.restoreManager = restoreManager;
        this.errorInfoConverter = errorInfoConverter;
        this.stateSubject = BehaviorSubject.create();
    }

    public void setNavigator(GoogleSupportNavigator googleSupportNavigator) {
        this.googleSupportNavigator = googleSupportNavigator;
    }

    @Override
    public void start() {
        super.start();
        // Re-subscribed on each start. The subject immediately replays its latest State onto the
        // view returned by getView.
        addStoppableSubscription(stateSubject.subscribe(s -> s.apply(getView())));

        // Restores only when no state exists; later starts just replay what the subject holds.
        if (!stateSubject.hasValue()) {
            restoreAll();
        }
    }

    private void restoreAll() {
        // The restore runs on the io scheduler, and mapping and state delivery happen on the main
        // thread, where views are touched.
        addDisposableSubscription(restoreManager.restoreAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    // Only the first result picks the state. For example, results [SKIP, OK] yield
                    // EmptyState and close the screen, ignoring the OK.
                    if (result.isEmpty()) {
                        return new EmptyState();
                    }

                    RestoreResult firstResult = result.getFirstResult();
                    if (firstResult.getStatus() == RestoreResult.Status.OK) {
                        return new CompletedState(firstResult);
                    }

                    if (firstResult.getStatus() == RestoreResult.Status.FAILED) {
                        return new FailedState(firstResult, googleSupportNavigator);
                    }

                    if (firstResult.getStatus() == RestoreResult.Status.SKIP) {
                        //ignore
                        return new EmptyState();
                    }

                    // Any other status is treated as an error that carries the result's throwable.
                    return new ErrorState(firstResult.getError(), errorInfoConverter);
                })
                .startWith(new ProgressState())
                .onErrorReturn(e -> new ErrorState(e, errorInfoConverter))
                .subscribe(stateSubject::onNext));
    }

    @Override
    public void dispose() {
        super.dispose();
        // Also releases the purchase flows the manager retained.
        restoreManager.dispose();
    }

    public void onRetry() {
        // Starts a new restore; the subject keeps the last state until the new ProgressState
        // replaces it.
        restoreAll();
    }

    public void onClose() {
        getView().close();
    }

    public interface State {
        void apply(@NonNull GoogleRestoreView view);
    }

    /**
     * Also used for SKIP results, where closing the screen is the whole effect.
     */
    private class EmptyState implements State {
        @Override
        public void apply(@NonNull GoogleRestoreView view) {
            view.close();
        }
    }

    static class ProgressState implements State {
        @Override
        public void apply(@NonNull GoogleRestoreView view) {
            view.showProgress();
        }
    }

    static class ErrorState implements State {

        private final Throwable error;
        private final ErrorInfoConverter converter;

        public ErrorState(Throwable error, ErrorInfoConverter converter) {
            this.error = error;
            this.converter = converter;
        }

        @Override
        public void apply(@NonNull GoogleRestoreView view) {
            // Progress is hidden before the error is shown, because ProgressState never hides it
            // itself.
            view.hideProgress();
            view.showError(converter.convert(error));
        }
    }

    static class CompletedState implements State {

        private final RestoreResult result;

        public CompletedState(RestoreResult result) {
            this.result = result;
        }

        @Override
        public void apply(@NonNull GoogleRestoreView view) {
            // The message is shown before closing, so the view must be able to show it while it is
            // being dismissed.
            view.showCompleteMessage(result.getPurchaseData(), result.getPaymentResult());
            view.close();
        }
    }

    static class FailedState implements State {

        private final RestoreResult result;
        private final GoogleSupportNavigator googleSupportNavigator;

        FailedState(RestoreResult result, GoogleSupportNavigator googleSupportNavigator) {
            this.result = result;
            this.googleSupportNavigator = googleSupportNavigator;
        }

        @Override
        public void apply(@NonNull GoogleRestoreView view) {
            // Closes the restore view first, then opens support with the failed purchase and its
            // payment result.
            view.close();
            googleSupportNavigator.openSupportInfo(result.getPurchaseData(), result.getPaymentResult());
        }
    }

    /**
     * Every controller it creates gets the same manager and converter instances, so disposing one
     * controller disposes the shared manager.
     */
    public static class Factory implements ControllerFactory<GoogleRestoreController> {

        private final GoogleRestoreManager restoreManager;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(@NonNull GoogleRestoreManager restoreManager,
                       @NonNull ErrorInfoConverter errorInfoConverter) {
            this.restoreManager = restoreManager;
            this.errorInfoConverter = errorInfoConverter;
        }

        @NonNull
        @Override
        public GoogleRestoreController createController() {
            return new GoogleRestoreController(restoreManager, errorInfoConverter);
        }
    }

}
