/*
 * Drives a screen that shows its content only while a user is logged in. On start it fetches the
 * user state, pushes it into a subject and maps each distinct state to progress, content, login,
 * error or close on the view. A long-lived subscription to user-state changes marks the data stale
 * and refetches while the controller is started, so a login or logout re-renders the screen.
 */
package net.obretro.shared.login.controller;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.shared.login.view.LoginRequiredProfileView;

public class LoginRequireProfileController extends RxController<LoginRequiredProfileView> {

    public static final String NAME = LoginRequireProfileController.class.getName();

    public interface Factory extends ControllerFactory<LoginRequireProfileController> {}

    private final UserManager userManager;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * Holds the latest fetched state and replays it to each new subscriber, so a restart can
     * redraw from the last value without fetching again.
     */
    private BehaviorSubject<UserState> userStateChanges = BehaviorSubject.create();
    private UserState           prevUserState;
    /**
     * True once a fetch has succeeded; cleared whenever the user state changes, so the next start
     * fetches again.
     */
    private boolean dataLoaded  = false;

    public LoginRequireProfileController(UserManager userManager,
                                         ErrorInfoConverter errorInfoConverter) {
        this.userManager        = userManager;
        this.errorInfoConverter = errorInfoConverter;
        // Runs once per controller because it is called from the constructor, and is registered
        // with addDisposableSubscription, unlike the subscriptions made in start.
        observeUserStateChanges();
    }

    @Override
    public void start() {
        super.start();

        // Skips the fetch when a state was already delivered; the subject's replayed value drives
        // the view instead.
        if (!dataLoaded) {
            requestUserState();
        }

        // distinctUntilChanged drops a state equal to the one just handled, so a replayed or
        // refetched identical state does not redraw the view.
        addStoppableSubscription(userStateChanges
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(this::setupUserState));
    }

    private void requestUserState(){
        getView().showProgress();
        addStoppableSubscription(userManager.gerUserState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> {
                            userStateChanges.onNext(state);
                            // Set after onNext, so the flag marks only success; on error it stays
                            // false and the next start retries the fetch.
                            dataLoaded = true;
                        },
                        (e) -> {
                            ErrorInfo info = errorInfoConverter.convert(e);
                            getView().showError(info);
                        }));
    }

    private void observeUserStateChanges() {
        addDisposableSubscription(userManager.getUserStateChanges().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> {
                            // A change invalidates the cached state; when the controller is
                            // stopped, the refetch waits for the next start because dataLoaded is
                            // now false.
                            dataLoaded = false;
                            if (isStarted()) {
                                requestUserState();
                            }
                        },
                        error -> Log.e(NAME, "Error observing user changes..", error)
                )
        );
    }

    private void setupUserState(UserState state) {
        if (state.isLogged()) {
            getView().showContent();
        } else {
            // Example: a first not-logged state (prev null) shows login, and logged followed by
            // not-logged also shows login, but a not-logged state following another not-logged
            // state closes the view.
            if (prevUserState == null || prevUserState.isLogged()) {
                getView().showLogin();
            } else {
                getView().close();
            }
        }
        prevUserState = state;
    }
}
