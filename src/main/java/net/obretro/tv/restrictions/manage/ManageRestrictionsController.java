/*
 * Drives the parental-controls management screen: each start resets the view, fetches the user
 * state once and then keeps watching it for changes. A user who is not logged in is sent to
 * authorization through the navigator. For a logged-in user, the fresh restriction state is
 * combined with the configured age limits, and the view shows either PIN authentication or the
 * inactive menu. The flow field records whether the user is activating, editing or disabling, so
 * that later view callbacks, retries and the success screen take the matching branch. The chosen
 * age limit and PIN build up across those callbacks before being sent to the restrictions manager.
 */
package net.obretro.tv.restrictions.manage;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.AgeRestrictionsManager;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.AgeLimit;
import net.obretro.model2.Configuration;
import net.obretro.tv.R;
import net.obretro.tv.restrictions.PinMatcher;
import net.obretro.tv.restrictions.PinValidator;
import net.obretro.tv.utils.SimpleStringResource;

import rx.CompletableSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ManageRestrictionsController extends RxController2<ManageRestrictionsView>
                                          implements NavigableController<ManageRestrictionsNavigator> {

    /**
     * Flow values choose the branch taken by onAgeLimitSelected, onFlowErrorRetry and
     * setupSuccess; FLOW_START means no flow has been chosen yet, so a retry re-fetches the user
     * state.
     */
    private static final int FLOW_START = 0;
    private static final int FLOW_ACTIVATE = 1;
    private static final int FLOW_EDIT = 2;
    private static final int FLOW_DISABLE = 3;

    /**
     * Shared by the validator, the matcher and getPinCodeLength, so input length and checking
     * always agree.
     */
    private static final int PIN_CODE_LENGTH = 4;

    private final ConfigurationManager configurationManager;
    private final UserManager userManager;
    private final AgeRestrictionsManager restrictionManager;

    private ManageRestrictionsNavigator  navigator;

    /**
     * Last user state seen; the change observer compares new emissions against it, and null makes
     * the next emission count as new.
     */
    private UserState userState;
    /**
     * Set only after restrictions load; showAgeSelection and the PIN checks dereference it, so
     * they must not be called before then.
     */
    private RestrictionsState restrictionsState;

    private int flow;
    /**
     * Filled by onAgeLimitSelected and onPinCodeEntered and kept after a failed submit, so a retry
     * resends the same values and the success text can name the limit.
     */
    private AgeLimit pendingAgeLimit;
    private String pendingPinCode;

    public ManageRestrictionsController(ConfigurationManager configurationManager,
                                        UserManager userManager,
                                        AgeRestrictionsManager restrictionManager) {
        this.configurationManager = configurationManager;
        this.userManager          = userManager;
        this.restrictionManager   = restrictionManager;
    }

    /**
     * Runs for every emitted user state while started. A state that differs from the cached one
     * abandons any flow in progress: flow goes back to start, the view is reset and setup runs
     * again. Errors are shown but, unlike the one-shot request, leave the cached state untouched.
     */
    private void observeUserStateChanges() {
        addStoppableSubscription(
                userManager.getUserStateChanges()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UserState>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                setupError(e);
                            }

                            @Override
                            public void onNext(UserState newUserState) {
                                //do not setup same view twice
                                if (userState == null || !userState.equals(newUserState)) {
                                    userState = newUserState;
                                    flow = FLOW_START;
                                    getView().reset();
                                    setupUserState(newUserState);
                                }
                            }
                        }));
    }

    @Override
    public void setNavigator(ManageRestrictionsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        // Reset on each start so that a retry before any flow is chosen re-requests the user
        // state.
        this.flow = FLOW_START;
        getView().reset();
        requestUserState();
        // The subscription is made on every start, because stop ends it.
        observeUserStateChanges();
    }

    /**
     * One-shot fetch of the current user state; on error both cached states are cleared, so the
     * next emission from the change observer is treated as new and runs setup again.
     */
    private void requestUserState() {
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        reset();
                        setupError(e);
                    }

                    @Override
                    public void onNext(UserState userState) {
                        // Cached so that the change observer skips an emission equal to this state
                        // instead of setting up the same view twice.
                        ManageRestrictionsController.this.userState = userState;
                        setupUserState(userState);
                    }
                }));
    }

    /**
     * setNavigator must have been called before start, because a logged-out user goes straight to
     * the navigator.
     */
    private void setupUserState(UserState state) {
        if (state.isLogged()) {
            requestRestrictions();
        } else {
            navigator.startAuthorization();
        }
    }

    private void setupError(Throwable error) {
        getView().setError(error);
    }

    private void reset() {
        userState         = null;
        restrictionsState = null;
    }

    public void onAuthCanceled() {
        getView().close();
    }

    /**
     * zipWith pairs the fresh restriction state with the configuration and builds the selectable
     * age-limit list; the result is applied on the main thread.
     */
    private void requestRestrictions() {
        addStoppableSubscription(
                restrictionManager.getFreshState()
                        .zipWith(configurationManager.getConfiguration(),
                                new Func2<AgeRestrictionsManager.State, Configuration, RestrictionsState>() {
                                    @Override
                                    public RestrictionsState call(AgeRestrictionsManager.State restrictions, Configuration configuration) {
                                        List<SelectableAgeLimit> limits = new ArrayList<>();
                                        boolean isSelectionFound = false;

                                        // A limit counts as active only while a PIN is required.
                                        // Example: limits [A, B, C] with PIN required and limit B
                                        // gives B selected; with no PIN required, nothing matches
                                        // and A is selected.
                                        AgeLimit activeLimit = restrictions.isPinRequired() ? restrictions.getAgeLimit() : null;
                                        for (AgeLimit limit : configuration.getAgeLimits()) {
                                            boolean selected = limit.equals(activeLimit);
                                            // Uses |= so that one match anywhere in the list
                                            // suppresses the fallback selection of the first entry
                                            // below.
                                            isSelectionFound |= selected;
                                            SelectableAgeLimit selectableLimit = new SelectableAgeLimit(limit, selected);
                                            limits.add(selectableLimit);
                                        }

                                        //if selection not found in configuration we select first element
                                        if (!isSelectionFound && !limits.isEmpty()) {
                                            limits.get(0).setSelected(true);
                                        }

                                        return new RestrictionsState(restrictions, limits);
                                    }
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<RestrictionsState>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Clearing the cache here makes a later user-state emission run
                                // the full setup again.
                                reset();
                                setupError(e);
                            }

                            @Override
                            public void onNext(RestrictionsState state) {
                                restrictionsState = state;
                                setupRestrictionState(restrictionsState);
                            }
                        }));
    }

    /**
     * A required PIN means controls are active, so the user must pass PIN authentication before
     * reaching the active menu.
     */
    private void setupRestrictionState(RestrictionsState state) {
        if (state.getRestrictions().isPinRequired()) {
            getView().showPinAuth();
        } else {
            getView().showInactiveParentalControlsState();
        }
    }

    public void startActivateParentalControls() {
        this.flow = FLOW_ACTIVATE;
        showAgeSelection();
    }

    /**
     * Passes the list built at load time, so its selection flags reflect the restriction state as
     * it was then.
     */
    private void showAgeSelection() {
        List<SelectableAgeLimit> limits = restrictionsState.getLimits();
        getView().showAgeSelection(limits);
    }

    public void startEditParentalControlsFlow() {
        this.flow = FLOW_EDIT;
        showAgeSelection();
    }

    /**
     * Disabling skips age selection and PIN entry and submits the removal at once.
     */
    public void startDisableParentalControlsFlow() {
        this.flow = FLOW_DISABLE;
        disableParentalControls();
    }

    public int getPinCodeLength() { return PIN_CODE_LENGTH; }

    /**
     * Checks only the format against PIN_CODE_LENGTH, not whether it matches the stored PIN.
     */
    public boolean isValidPinCode(@NonNull String inputPinCode) {
        PinValidator validator = new PinValidator(PIN_CODE_LENGTH);
        return validator.isValidPin(inputPinCode);
    }

    /**
     * Compares the input with the PIN from the last loaded restriction state, so a change made
     * elsewhere is only seen after a reload.
     */
    public boolean isCorrectPinCode(@NonNull String inputPinCode) {
        String currentPinCode = restrictionsState.getRestrictions().getPinCode();
        PinMatcher matcher = new PinMatcher(currentPinCode, new PinValidator(PIN_CODE_LENGTH));
        return matcher.matches(inputPinCode);
    }

    /**
     * Uses the same matcher setup as isCorrectPinCode, so the message corresponds to that check's
     * outcome.
     */
    @StringRes
    public int getPinCodeErrorMessage(@NonNull String inputPinCode) {
        String currentPinCode = restrictionsState.getRestrictions().getPinCode();
        PinMatcher matcher = new PinMatcher(currentPinCode, new PinValidator(PIN_CODE_LENGTH));
        return matcher.getErrorMessage(inputPinCode);
    }

    public void onPinCodeAuthSuccess() {
        getView().showActiveParentalControlsState();
    }

    /**
     * Activating asks for a new PIN and editing opens the editor prefilled with the current PIN;
     * in any other flow the limit is only stored and nothing is shown.
     */
    public void onAgeLimitSelected(@NonNull AgeLimit limit) {
        this.pendingAgeLimit = limit;

        if (flow == FLOW_ACTIVATE) {
            getView().showPinSetup();
        } else if (flow == FLOW_EDIT) {
            String currentPinCode = restrictionsState.getRestrictions().getPinCode();
            getView().showPinEditor(currentPinCode);
        }
    }

    /**
     * Stored before submitting so that onFlowErrorRetry can resend it with the pending age limit.
     */
    public void onPinCodeEntered(@NonNull String pinCode) {
        this.pendingPinCode = pinCode;
        setupParentalControls();
    }

    public void onFlowSuccessConfirmed() {
        getView().close();
    }

    /**
     * Repeats the failed step of the current flow: activate and edit resubmit the pending limit
     * and PIN, disable resubmits the removal, and start re-fetches the user state.
     */
    public void onFlowErrorRetry() {
        switch (flow) {
            case FLOW_START: requestUserState(); break;
            case FLOW_ACTIVATE:
            case FLOW_EDIT: setupParentalControls(); break;
            case FLOW_DISABLE: disableParentalControls(); break;
        }
    }

    /**
     * Sends the pending limit and PIN as one edit. The subscription is registered in onSubscribe,
     * so stopping the controller cancels it; success shows the result screen and failure shows the
     * error.
     */
    private void setupParentalControls() {
        getView().showProgress();
        restrictionManager.editParentalControls()
                .ageLimit(pendingAgeLimit)
                .pinCode(pendingPinCode)
                .edit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public void onCompleted() {
                        setupSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setupError(e);
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        addStoppableSubscription(subscription);
                    }
                });
    }

    /**
     * Same handling as setupParentalControls, but removes the controls instead of editing them.
     */
    private void disableParentalControls() {
        getView().showProgress();
        restrictionManager.editParentalControls()
                .remove()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public void onCompleted() {
                        setupSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setupError(e);
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        addStoppableSubscription(subscription);
                    }
                });
    }

    /**
     * Picks the result screen for the finished flow; activate and edit include the pending age
     * limit in the description, and FLOW_START shows nothing.
     */
    private void setupSuccess() {
        switch (flow) {
            case FLOW_ACTIVATE:
                getView().setResult(
                        R.drawable.ic_success,
                        new SimpleStringResource(R.string.restrictions_activate_success_title),
                        new AgeLimitStringResource(R.string.restrictions_activate_success_description,
                                pendingAgeLimit)
                );
                break;
            case FLOW_EDIT:
                getView().setResult(
                        R.drawable.ic_success,
                        new SimpleStringResource(R.string.restrictions_edit_success_title),
                        new AgeLimitStringResource(R.string.restrictions_edit_success_description,
                                pendingAgeLimit)
                );
                break;
            case FLOW_DISABLE:
                getView().setResult(
                        R.drawable.ic_success,
                        new SimpleStringResource(R.string.restrictions_disable_success_title),
                        new SimpleStringResource(R.string.restrictions_disable_success_description)
                );
                break;
        }
    }

    /**
     * Pairs the manager's state with the selectable limits built from it; the list is the same one
     * handed to the view for age selection.
     */
    private static class RestrictionsState {
        private final AgeRestrictionsManager.State restrictions;
        private final List<SelectableAgeLimit> limits;

        private RestrictionsState(AgeRestrictionsManager.State restrictions,
                                  List<SelectableAgeLimit> limits) {
            this.restrictions = restrictions;
            this.limits       = limits;
        }

        public AgeRestrictionsManager.State getRestrictions() {
            return restrictions;
        }

        public List<SelectableAgeLimit> getLimits() {
            return limits;
        }
    }
}
