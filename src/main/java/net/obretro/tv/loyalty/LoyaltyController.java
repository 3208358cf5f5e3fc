/*
 * Presentation controller for the loyalty screen. From construction it watches user-state changes
 * and caches the last user state and balance across view binds. bindView shows the cached balance
 * if there is one, otherwise reprocesses the cached state, otherwise requests the state. A
 * logged-in state fetches the balance from the provider, and a logged-out state asks the navigator
 * to start sign-in. Errors from any stream reach the view's error state, and UI calls are skipped
 * while no view is bound.
 */
package net.obretro.tv.loyalty;

import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController;
import net.obretro.model2.LoyaltyBalance;

import rx.Subscriber;
import rx.Subscription;

import static rx.android.schedulers.AndroidSchedulers.mainThread;
import static rx.schedulers.Schedulers.io;

public class LoyaltyController extends RxController<LoyaltyView> implements NavigableController<LoyaltyNavigator> {

    private final LoyaltyBalanceProvider provider;
    private final UserManager userManager;

    /**
     * Null while unbound; each use is guarded by a null check.
     */
    private LoyaltyView view;
    private LoyaltyNavigator navigator;

    /**
     * Last state handled, used to ignore repeated emissions and to resume when a view binds.
     */
    private UserState userState;
    /**
     * Cached balance; once it is set, bindView shows it without any new request, and nothing here
     * clears it.
     */
    private LoyaltyBalance result;

    public LoyaltyController(LoyaltyBalanceProvider provider, UserManager userManager) {
        this.provider = provider;
        this.userManager = userManager;
        // Subscribing in the constructor tracks state changes before any view binds; results wait
        // in the cached fields until bindView.
        observeUserStateChanges();
    }

    @Override
    public void bindView(LoyaltyView view) {
        this.view = view;
        // Priority is the cached balance first, then the cached state (which triggers a new
        // balance fetch or sign-in), and only then a full user-state request with progress.
        if (result != null) {
            setupResultBalance(result);
        } else if (userState != null){
            setupUserState(userState);
        } else {
            requestUserState();
        }
    }

    private void observeUserStateChanges() {
        Subscription subscription = userManager.getUserStateChanges()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        setupError(error);
                    }

                    @Override
                    public void onNext(UserState newUserState) {
                        // Only distinct states are handled, so a repeated equal state does not
                        // fetch the balance again; the first emission always passes because
                        // userState starts null.
                        if (userState == null || !userState.equals(newUserState)) {
                            setupUserState(newUserState);
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Used on first bind and on retry; it shows progress before starting, and each call adds
     * another subscription.
     */
    private void requestUserState() {
        if (view != null) {
            view.showProgress();
        }

        // Unlike the change stream, this one-shot request skips the equality check, so it always
        // reprocesses the state, for example fetching the balance again on retry.
        Subscription subscription = userManager.gerUserState()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        setupError(error);
                    }

                    @Override
                    public void onNext(UserState userState) {
                        setupUserState(userState);
                    }
                });

        addSubscription(subscription);
    }

    private void setupUserState(UserState userState) {
        // The state is stored before branching so the change observer's equality check compares
        // against it.
        this.userState = userState;
        if (userState.isLogged()) {
            // The balance is fetched on io and delivered on the main thread; on success it is
            // cached and shown.
            provider.getBalance()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(new Subscriber<LoyaltyBalance>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable error) {
                            setupError(error);
                        }

                        @Override
                        public void onNext(LoyaltyBalance loyaltyBalance) {
                            setupResultBalance(loyaltyBalance);
                        }
                    });
        } else {
            // With no navigator set, the logged-out case does nothing.
            if (navigator != null) {
                navigator.startAuthorization();
            }
        }
    }

    private void setupResultBalance(LoyaltyBalance result) {
        // The balance is cached even when no view is bound, so a later bindView can show it.
        this.result = result;
        if (view != null) {
            // Progress is hidden only on success; on the error path showError replaces the
            // progress state instead.
            view.hideProgress();
            view.showBalance(result);
        }
    }

    private void setupError(Throwable error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void unbindView() {
        this.view = null;
    }

    @Override
    public void setNavigator(LoyaltyNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Retry restarts from the user-state request rather than only the balance fetch, so a sign-in
     * that happened in the meantime is picked up.
     */
    public void onRetry() {
        requestUserState();
    }
}
