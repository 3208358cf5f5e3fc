/*
 * Keeps the profile screen in step with the signed-in user and routes the screen's clicks to the
 * navigator. start() either shows a cached UserState or fetches one from UserManager. The first
 * fetched state also starts a one-time watch on user state changes; a change that differs from the
 * cache clears it and, while started, fetches again. Every time a state reaches the view,
 * PendingActionsManager is asked to run its queued actions, so an action deferred by
 * performUserAction gets another chance after sign-in. A view and a navigator must be set before
 * start() and the click handlers run, because both are used without null checks.
 */
package net.obretro.tv.profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.pending.PendingAction;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.tv.R;
import net.obretro.tv.profile.settings.SettingItem;
import net.obretro.tv.utils.AppDebugConfig;

public class ProfileController extends RxController<ProfileView> {

    private final UserManager userManager;
    private final PendingActionsManager pendingActionsManager;

    /**
     * Read once from the debug config in the constructor; later changes to that config are not
     * seen here.
     */
    private final boolean appSettingsEnabled;

    /**
     * Null means no state has been loaded yet, or the last one was dropped by invalidate().
     */
    private UserState userState;

    /**
     * Whether the cached state has already been pushed to the view, so start() does not push it
     * again.
     */
    private boolean isViewUpdated;
    /**
     * Ensures the change stream is subscribed at most once per controller, however many fetches
     * follow.
     */
    private boolean isObserveUserChanges;

    private ProfileNavigator navigator;

    public ProfileController(UserManager userManager,
                             AppDebugConfig debugConfig,
                             PendingActionsManager pendingActionsManager) {
        this.userManager = userManager;
        this.appSettingsEnabled = debugConfig.isAppSettingsEnabled();
        this.pendingActionsManager = pendingActionsManager;
    }

    public boolean isAppSettingsEnabled() {
        return appSettingsEnabled;
    }

    /**
     * Makes one fetch through gerUserState and delivers the result on the Android main thread,
     * where the view may be touched.
     */
    private void requestUserState() {
        addStoppableSubscription(userManager.gerUserState()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupUserStateInternal));
    }

    /**
     * The state is cached before setViewState so that a change arriving right after is compared
     * against the new value.
     */
    private void setupUserStateInternal(UserState userState) {
        this.userState = userState;
        isViewUpdated = true;
        setViewState(userState);

        if (!isObserveUserChanges) {
            isObserveUserChanges = true;
            observeUserStateChanges();
        }
    }

    @Override
    public void start() {
        super.start();

        // Cases: no cached state fetches; a cached state not yet shown is pushed; a cached state
        // already shown does nothing. For example, stop then start with an unchanged user makes no
        // new fetch.
        UserState currentState = userState;
        if (currentState != null) {
            if (!isViewUpdated) {
                isViewUpdated = true;
                setViewState(currentState);
            }
        } else {
            requestUserState();
        }
    }

    private void setViewState(UserState userState) {
        getView().setUserState(userState);
        pendingActionsManager.performActions();
    }

    public void setNavigator(ProfileNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Changes equal to the cached state are ignored; a null cache never equals an incoming state,
     * so it always invalidates.
     */
    private void observeUserStateChanges() {
        addDisposableSubscription(userManager.getUserStateChanges().subscribe(state -> {
            if (!state.equals(userState)) {
                invalidate();
            }
        }));
    }

    private void invalidate() {
        userState = null;
        isViewUpdated = false;

        // While stopped, the fetch is skipped; the next start() sees the null cache and fetches
        // then.
        if (isStarted()) {
            requestUserState();
        }
    }

    /**
     * Decides from the clicked item's own login flag, not from the cached userState.
     */
    public void onUserItemClicked(UserState state) {
        if (state.isLogged()) {
            navigator.startSignOut();
        } else {
            navigator.startSignIn();
        }
    }

    public void onSettingItemClicked(SettingItem item) {
        // Redeem, loyalty and parental controls need a signed-in user; app preferences and about
        // open directly; any other id does nothing.
        switch (item.getId()) {
            case R.id.settings_redeem:
                performUserAction(() -> {
                    navigator.openRedeemScreen();
                    return true;
                });
                break;
            case R.id.settings_loyalty:
                performUserAction(() -> {
                    navigator.openLoyaltyScreen();
                    return true;
                });
                break;
            case R.id.settings_parental_controls:
                performUserAction(() -> {
                    navigator.openParentalControlsScreen();
                    return true;
                });
                break;
            case R.id.settings_app_preferences:
                navigator.openSettingsScreen();
                break;
            case R.id.settings_about:
                navigator.openAboutScreen();
                break;
        }
    }

    private void performUserAction(PendingAction action) {
        // A missing state counts as signed out: the action is queued for PendingActionsManager and
        // sign-in is opened instead of the target screen.
        if (userState == null || !userState.isLogged()) {
            pendingActionsManager.performLater(action);
            navigator.startSignIn();
        } else {
            action.perform();
        }
    }

}
