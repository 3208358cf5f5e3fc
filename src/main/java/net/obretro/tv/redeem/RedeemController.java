/*
 * Drives redemption. From the user's sign-in state it decides whether to ask for a code or start
 * authorization, then submits the code and keeps the last PromoResult so it can be shown again.
 * The constructor opens a subscription to user-state changes as a disposable subscription, while
 * requests are added as stoppable ones. Both deliver on the Android main thread to the bound
 * RedeemView. Navigation goes through a RedeemNavigator that can be null between onDestroy and the
 * next onCreate. A view must be bound before start, onPromoCodeInputCompleted, onActionClicked or
 * onBackPressed.
 */
package net.obretro.tv.redeem;

import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.PromoResult;
import net.obretro.model2.billing.DomainSubscription;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedeemController extends RxController2<RedeemView> implements NavigableController<RedeemNavigator> {

    private final UserManager userManager;
    private final RedeemManager redeemManager;

    /**
     * Last user state seen from either the request or the change stream. Once it is set, start()
     * reuses it instead of fetching again.
     */
    private UserState userState;
    private RedeemNavigator navigator;
    /**
     * Last activation outcome. Once it is set, start() shows it again, and it takes priority over
     * the user state.
     */
    private PromoResult result;

    public RedeemController(RedeemManager redeemManager, UserManager userManager) {
        this.redeemManager = redeemManager;
        this.userManager = userManager;

        // We need keep subscription to user state changes in whole life of controller
        observeUserStateChanges();
    }

    @Override
    public void start() {
        super.start();

        // When controller started, we need restore subscription state and
        // it can be one of following scenario:
        // a) controller is just created and started, in this case we need request user state from API
        // b) controller was stopped before (onPause() callback has been called on parent view)
        //      and now we need restore state of view
        if (result != null) {
            // restore state of view
            setupResult(result);
        } else if (userState != null) {
            // For example, after a pause with a stored logged-in state, this shows the code input
            // again without a network call.
            setupUserState(userState);
        } else {
            requestUserState();
        }
    }

    private void observeUserStateChanges() {
        addDisposableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Only a state that differs from the stored one triggers setup, so
                        // repeated equal emissions do not reopen the input or sign-in. For
                        // example, a signed-out state stored earlier followed by a logged-in
                        // emission after sign-in leads to showPromoCodeInput.
                        if (userState == null || !userState.equals(newUserState)) {
                            setupUserState(newUserState);
                        }
                    }
                })
        );
    }

    private void requestUserState() {
        RedeemView target = getView();
        target.showProgress();

        // Progress is not hidden here explicitly. showPromoCodeInput switches to content and
        // setError switches to the error state.
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                })
        );
    }

    //region Some setup methods of controller
    private void setupUserState(UserState userState) {
        this.userState = userState;
        // The state is always stored, but the screen reacts only while the controller is started.
        // A change that arrives while paused is applied later by start() from the stored value.
        if (isStarted()) {
            if (userState.isLogged()) {
                // The view or navigator may be detached during recreation. Then nothing happens
                // now, and the next start() acts on the stored state.
                if (getView() != null) {
                    getView().showPromoCodeInput();
                }
            } else {
                if (navigator != null) {
                    navigator.startAuthorization();
                }
            }
        }
    }

    private void setupResult(PromoResult result) {
        // Stored before display so a later start(), for example after returning from the result
        // screen, can show it again.
        this.result = result;
        getView().setResult(result);
    }

    private void setupError(Throwable error) {
        getView().setError(error);
    }
    //endregion

    //region Implementation NavigableController

    @Override
    public void setNavigator(RedeemNavigator navigator) {
        this.navigator = navigator;
    }
    //endregion

    public void onPromoCodeInputCompleted(String promoCode) {
        RedeemView view = getView();
        view.showProgress();

        // On success the result is stored and handed to the view, which opens the result screen. A
        // failure puts the view in its error state.
        addStoppableSubscription(redeemManager.activatePromo(promoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PromoResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        setupError(error);
                    }

                    @Override
                    public void onNext(PromoResult result) {
                        setupResult(result);
                    }
                })
        );
    }

    public void onActionClicked() {
        // Details open only when the result carries a subscription; in either case the redeem
        // screen closes afterwards.
        DomainSubscription subscription = result.getSubscription();
        if (subscription != null) {
            navigator.openSubscriptionDetails(subscription);
        }
        getView().close();
    }

    public void onBackPressed() {
        getView().close();
    }
}
