/*
 * Runs the activation of a single gift and shows how it goes. On the first bind it asks
 * GiftsManager to activate the gift, turns each outcome into a ViewState (progress, result or
 * error) and pushes it into a BehaviorSubject. start() subscribes to that subject on the Android
 * main thread and applies each state to the current view. Each state object carries what it needs
 * to draw itself, and the success and error states also log an analytics event.
 */
package net.obretro.catalogue.gifts.activate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.gifts.analytics.GiftsEvent;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.Gift;
import net.obretro.model.raw.GiftActivationResult;

public class GiftActivationController extends RxController<GiftActivationView> {

    /**
     * Holds the latest ViewState and hands it to any new subscriber at once. hasValue() becomes
     * true once the first state, ProgressState, has been emitted.
     */
    private final BehaviorSubject<ViewState> stateSubject;
    private final FirebaseAnalyticsTracker eventsTracker;
    private final GiftsManager giftsManager;
    private final ErrorInfoConverter errorInfoConverter;
    /**
     * Fixed for the life of the controller; the Factory builds a new controller for each gift.
     */
    private final Gift gift;

    public GiftActivationController(GiftsManager manager, ErrorInfoConverter converter, FirebaseAnalyticsTracker eventsTracker, Gift gift) {
        this.eventsTracker = eventsTracker;
        this.stateSubject = BehaviorSubject.create();
        this.giftsManager = manager;
        this.errorInfoConverter = converter;
        this.gift = gift;
    }

    @Override
    public void bindView(GiftActivationView view) {
        super.bindView(view);
        view.setTitle(gift.getTitle());
        // Only a bind that happens before any state exists starts the request. Later binds just
        // set the title and rely on start() to replay the current state.
        if (!stateSubject.hasValue()) {
            activateGift(gift);
        }
    }

    private void activateGift(Gift gift) {
        // The request runs on the io scheduler. startWith puts ProgressState ahead of the result.
        // Because onErrorReturn sits after startWith, a failure arrives as one ErrorState after
        // the progress state and then ends the stream. Only onNext is forwarded, so the subject
        // never completes and can keep replaying its last state.
        Disposable disposable = giftsManager.activateGift(gift)
                .subscribeOn(Schedulers.io())
                .<ViewState>map(result -> new ResultState(result, eventsTracker, gift))
                .startWith(new ProgressState())
                .onErrorReturn(e -> new ErrorState(e, errorInfoConverter, eventsTracker, gift))
                .subscribe(stateSubject::onNext);
        addDisposableSubscription(disposable);
    }

    @Override
    public void start() {
        super.start();
        // The subject replays its latest state on subscribe, so each start() applies it again, and
        // a ResultState or ErrorState logs its analytics event again each time. observeOn runs
        // apply on the main thread because it touches the view. getView() is read when each state
        // arrives.
        Disposable disposable = stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> s.apply(getView()));

        addStoppableSubscription(disposable);
    }

    /**
     * Closes the view in any state; there is no check that activation has finished.
     */
    public void onActionClicked() {
        getView().close();
    }

    /**
     * Keeps the dependencies shared by every controller, so that createController only has to add
     * the gift.
     */
    public static class Factory implements ControllerFactory1<Gift, GiftActivationController> {

        private final GiftsManager giftsManager;
        private final ErrorInfoConverter errorInfoConverter;
        private final FirebaseAnalyticsTracker eventsTracker;

        public Factory(GiftsManager giftsManager, ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker eventsTracker) {
            this.giftsManager = giftsManager;
            this.errorInfoConverter = errorInfoConverter;
            this.eventsTracker = eventsTracker;
        }

        @Override
        public GiftActivationController createController(Gift gift) {
            return new GiftActivationController(giftsManager, errorInfoConverter, eventsTracker, gift);
        }
    }

    /**
     * Success state: logs ACTIVATION_SUCCESS for the gift, hides the progress indicator and shows
     * the activation result.
     */
    private static class ResultState implements ViewState {

        private final GiftActivationResult result;
        private final FirebaseAnalyticsTracker eventsTracker;
        private final Gift gift;

        public ResultState(GiftActivationResult result, FirebaseAnalyticsTracker eventsTracker, Gift gift) {
            this.result = result;
            this.eventsTracker = eventsTracker;
            this.gift = gift;
        }

        @Override
        public void apply(GiftActivationView view) {
            eventsTracker.logEvent(GiftsEvent.onViewShown(GiftsEvent.View.ACTIVATION_SUCCESS, gift));
            view.hideProgress();
            view.setResult(result);
        }
    }

    /**
     * Failure state: the Throwable is turned into an ErrorInfo only when the state is applied,
     * using the injected converter.
     */
    private static class ErrorState implements ViewState {

        private final Throwable error;
        private final ErrorInfoConverter errorInfoConverter;
        private final Gift gift;
        private final FirebaseAnalyticsTracker eventsTracker;

        public ErrorState(Throwable error, ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker eventsTracker, Gift gift) {
            this.error = error;
            this.errorInfoConverter = errorInfoConverter;
            this.gift = gift;
            this.eventsTracker = eventsTracker;
        }

        @Override
        public void apply(GiftActivationView view) {
            eventsTracker.logEvent(GiftsEvent.onViewShown(GiftsEvent.View.ACTIVATION_ERROR, gift));
            view.hideProgress();
            view.setErrorInfo(errorInfoConverter.convert(error));
        }
    }

    /**
     * First state of every activation. It only shows progress and logs nothing.
     */
    private static class ProgressState implements ViewState {

        @Override
        public void apply(GiftActivationView view) {
            view.showProgress();
        }
    }

    /**
     * Every state draws itself onto a view, so the subject only carries these objects and start()
     * just calls apply on each one.
     */
    interface ViewState {
        void apply(GiftActivationView view);
    }

}
