/*
 * Decides whether the user is logged in and turns the answer into screen states. A BehaviorSubject
 * holds the latest CheckState. start subscribes to it so each state is applied to the bound view
 * and navigator, and then queries the user state only if no state exists yet. That query emits
 * progress first, then close for a logged-in user or auth otherwise, falls back to close on error,
 * and ends with close. The navigator and view must be set before start.
 */
package net.obretro.tv.auth.check;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;

public class AuthCheckController extends RxController<AuthCheckView> {

    private final BehaviorSubject<CheckState> stateSubject;
    private UserManager userManager;
    private AuthCheckNavigator navigator;

    private AuthCheckController(UserManager userManager) {
        this.userManager = userManager;

        this.stateSubject = BehaviorSubject.create();
    }

    public void setNavigator(AuthCheckNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        addStoppableSubscription(
                stateSubject.subscribe(state -> state.apply(getView(), navigator)));

        checkUserState();
    }

    private void checkUserState() {
        // On a later start after stop, the subject already has a value and replays it to the new
        // subscriber, so the user state is not queried again.
        if (!stateSubject.hasValue()) {
            // For a logged-out user the traced sequence is progress, then auth, then close once
            // the user state stream completes.
            Disposable disposable = userManager.gerUserState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(state -> state.isLogged()? CheckState.close() : CheckState.auth())
                    .startWith(CheckState.progress())
                    .onErrorReturn(e -> CheckState.close())
                    .concatWith(Observable.just(CheckState.close()))
                    .distinctUntilChanged()
                    .subscribe(stateSubject::onNext);

            addDisposableSubscription(disposable);
        }
    }

    public static class Factory implements ControllerFactory<AuthCheckController> {

        private final UserManager userManager;

        public Factory(UserManager userManager) {
            this.userManager = userManager;
        }

        @Override
        public AuthCheckController createController() {
            return new AuthCheckController(userManager);
        }
    }

    /**
     * Each state is a command on the view and navigator: progress shows the spinner, auth opens
     * authorization without closing, and close hides the spinner and finishes the screen.
     */
    private interface CheckState {

        void apply(AuthCheckView view, AuthCheckNavigator navigator);

        static CheckState progress() {
            return (view, navigator) -> view.showProgress();
        }

        static CheckState auth() {
            return (view, navigator) -> navigator.openAuth();
        }

        static CheckState close() {
            return (view, navigator) -> {
                view.hideProgress();
                view.close();
            };
        }
    }
}
