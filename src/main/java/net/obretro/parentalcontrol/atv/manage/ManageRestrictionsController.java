/*
 * Drives the parental-control management screen over a ManageRestrictionsView. On start it loads
 * the user state and keeps listening for changes. For a logged-in user it combines the fresh
 * parental-control state with the configured age limits, then shows either PIN authentication or
 * the inactive screen. The flow field records whether the user is activating, editing or
 * disabling, and it decides which screen follows an age choice, what a retry repeats and which
 * success result appears. The chosen age limit and PIN wait in pending fields until the edit or
 * removal is sent to the ParentalControlManager, with results observed on the Android main thread.
 */
package net.obretro.parentalcontrol.atv.manage;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.AgeLimit;
import net.obretro.parentalcontrol.BaseRestrictionsStrategy;
import net.obretro.parentalcontrol.ParentalControlManager;
import net.obretro.parentalcontrol.ParentalControlState;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.SimpleStringResource;
import net.obretro.parentalcontrol.pin.PinMatcher;
import net.obretro.parentalcontrol.pin.PinValidator;

public class ManageRestrictionsController extends RxController<ManageRestrictionsView> {

    /**
     * Key under which this controller is stored in ControllerStorage; the PIN fragments look it up
     * with the same key.
     */
    public static final String NAME = ManageRestrictionsController.class.getName();

    /**
     * FLOW_START covers loading and authentication. The other three values are set by the start*
     * methods and steer onAgeLimitSelected, onFlowErrorRetry and setupSuccess.
     */
    private static final int FLOW_START = 0;
    private static final int FLOW_ACTIVATE = 1;
    private static final int FLOW_EDIT = 2;
    private static final int FLOW_DISABLE = 3;

    private final ConfigurationManager configurationManager;
    private final UserManager userManager;
    private final ParentalControlManager<ParentalControlState, ? extends BaseRestrictionsStrategy> restrictionManager;

    private int flow;
    /**
     * Cached results of the last loads; reset() clears both after a load error.
     */
    private UserState userState;
    private RestrictionsState restrictionsState;

    /**
     * Values collected across screens during the activate and edit flows and sent together by
     * setupParentalControls. They are kept after an error, so a retry resends the same values.
     */
    private AgeLimit pendingAgeLimit;
    private String pendingPinCode;

    private ManageRestrictionsController(ConfigurationManager configurationManager,
                                         UserManager userManager,
                                         ParentalControlManager<ParentalControlState, ? extends BaseRestrictionsStrategy> manager) {
        this.configurationManager = configurationManager;
        this.userManager = userManager;
        this.restrictionManager = manager;
    }

    private void observeUserStateChanges() {
        addStoppableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userState -> {
                            // Only a state that differs from the cached one restarts the flow.
                            // Because requestUserState caches its result, an equal emission does
                            // not reset the view. After reset() the cache is null, so the next
                            // emission always reloads.
                            if (this.userState == null || !this.userState.equals(userState)) {
                                this.userState = userState;
                                flow = FLOW_START;
                                getView().reset();
                                setupUserState(userState);
                            }
                        },
                        throwable -> setupError(throwable)
                )
        );
    }

    @Override
    public void start() {
        super.start();

        flow = FLOW_START;
        ManageRestrictionsView view = getView();
        view.reset();
        requestUserState();
        // The subscription is made on every start, because stop disposes it.
        observeUserStateChanges();
    }

    private void requestUserState() {
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userState -> {
                            this.userState = userState;
                            setupUserState(userState);
                        },
                        throwable -> {
                            // Clearing the cache makes the change observer treat the next user
                            // state as new.
                            reset();
                            setupError(throwable);
                        }
                )
        );
    }

    private void setupUserState(UserState userState) {
        // A logged-out user gets no restrictions request, so the view stays in its reset state.
        if (!userState.isLogged()) {
            return;
        }
        requestRestrictions();
    }

    private void setupError(Throwable e) {
        ManageRestrictionsView view = getView();
        view.setError(e);
    }

    private void reset() {
        userState = null;
        restrictionsState = null;
    }

    public void onAuthCanceled() {
        getView().close();
    }

    /**
     * Immutable pair of the loaded parental-control state and the age limits offered for
     * selection; the list itself holds mutable selection flags.
     */
    private static class RestrictionsState {

        private final ParentalControlState restrictions;
        private final List<SelectableAgeLimit> limits;

        private RestrictionsState(ParentalControlState restrictions, List<SelectableAgeLimit> limits) {
            this.restrictions = restrictions;
            this.limits = limits;
        }

        public ParentalControlState getRestrictions() {
            return restrictions;
        }

        public List<SelectableAgeLimit> getLimits() {
            return limits;
        }
    }

    private void requestRestrictions() {
        // zipWith waits for both the fresh restrictions and the configuration, and fails if either
        // one fails. It then builds the selectable list in one step.
        addStoppableSubscription(restrictionManager.getFreshState().zipWith(configurationManager.getConfiguration(),
                        (restrictions, configuration) -> {
                            List<SelectableAgeLimit> limits = new ArrayList<>();
                            // A limit counts as active only when a PIN is required. Example: with
                            // configured limits A, B, C, a required PIN and limit B, B is
                            // selected. With no PIN required nothing matches, and the fallback
                            // below selects A. An empty configuration leaves nothing selected.
                            AgeLimit currentLimit = restrictions.isPinRequired() ? restrictions.getAgeLimit() : null;
                            boolean found = false;
                            for (AgeLimit limit : configuration.getAgeLimits()) {
                                boolean selected = limit.equals(currentLimit);
                                found = found || selected;
                                limits.add(new SelectableAgeLimit(limit, selected));
                            }
                            if (!found && !limits.isEmpty()) {
                                // select first limit if active limit is not found in available limits
                                limits.get(0).setSelected(true);
                            }
                            return new RestrictionsState(restrictions, limits);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                restrictionsState -> {
                                    this.restrictionsState = restrictionsState;
                                    setupRestrictionState(restrictionsState);
                                },
                                e -> {
                                    reset();
                                    setupError(e);
                                }
                        )
        );
    }

    private void setupRestrictionState(RestrictionsState restrictionsState) {
        ManageRestrictionsView view = getView();
        ParentalControlState restrictions = restrictionsState.getRestrictions();
        // A required PIN means controls are already active, so the user authenticates before
        // onPinCodeAuthSuccess shows them.
        if (restrictions.isPinRequired()) {
            view.showPinAuth();
        } else {
            view.showInactiveParentalControlsState();
        }
    }

    public void startActivateParentalControls() {
        flow = FLOW_ACTIVATE;
        showAgeSelection();
    }

    private void showAgeSelection() {
        // Requires restrictionsState to be loaded; it is null before requestRestrictions succeeds
        // and after a load error.
        List<SelectableAgeLimit> limits = restrictionsState.getLimits();
        ManageRestrictionsView view = getView();
        view.showAgeSelection(limits);
    }

    public void startEditParentalControlsFlow() {
        flow = FLOW_EDIT;
        showAgeSelection();
    }

    public void startDisableParentalControlsFlow() {
        flow = FLOW_DISABLE;
        disableParentalControls();
    }

    /**
     * Checks only the PIN's format, with a validator built from 4, the same value getPinCodeLength
     * returns. It does not compare against the stored PIN.
     */
    public boolean isValidPinCode(String pinCode) {
        return new PinValidator(4).isValidPin(pinCode);
    }

    public boolean isCorrectPinCode(String pinCode) {
        // Matches the entry against the PIN from the loaded state; like getPinCodeErrorMessage, it
        // needs restrictionsState to be set.
        String storedPinCode = restrictionsState.getRestrictions().getPinCode();
        return new PinMatcher(storedPinCode, new PinValidator(4)).matches(pinCode);
    }

    public int getPinCodeErrorMessage(String pinCode) {
        String storedPinCode = restrictionsState.getRestrictions().getPinCode();
        return new PinMatcher(storedPinCode, new PinValidator(4)).getErrorMessage(pinCode);
    }

    public void onPinCodeAuthSuccess() {
        ManageRestrictionsView view = getView();
        view.showActiveParentalControlsState();
    }

    public void onAgeLimitSelected(AgeLimit ageLimit) {
        // The limit is saved in every flow. Only activate and edit move on, to PIN setup or to the
        // editor pre-filled with the stored PIN.
        pendingAgeLimit = ageLimit;

        if (flow == FLOW_ACTIVATE) {
            getView().showPinSetup();
        } else if (flow == FLOW_EDIT) {
            String storedPinCode = restrictionsState.getRestrictions().getPinCode();
            getView().showPinEditor(storedPinCode);
        }
    }

    public void onPinCodeEntered(String pinCode) {
        // The PIN completes the pending pair, so the edit is sent at once with the age limit
        // chosen earlier.
        pendingPinCode = pinCode;
        setupParentalControls();
    }

    public void onFlowSuccessConfirmed() {
        getView().close();
    }

    public void onFlowErrorRetry() {
        // Retry repeats the step that failed in the current flow. FLOW_START reloads the user
        // state, activate and edit resend the pending values, and disable resends the removal.
        switch (flow) {
            case FLOW_START:
                requestUserState();
                break;
            case FLOW_ACTIVATE:
            case FLOW_EDIT:
                setupParentalControls();
                break;
            case FLOW_DISABLE:
                disableParentalControls();
                break;
        }
    }

    private void setupParentalControls() {
        final ManageRestrictionsView view = getView();
        view.showProgress();

        // One edit carries both pending values, so both must have been collected earlier in the
        // flow.
        restrictionManager.editParentalControls()
                .ageLimit(pendingAgeLimit)
                .pinCode(pendingPinCode)
                .edit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable ties this request to the controller's stop,
                        // like the other subscriptions.
                        addStoppableSubscription(d);
                    }

                    @Override
                    public void onComplete() {
                        setupSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the view without clearing the pending values, which
                        // onFlowErrorRetry relies on.
                        setupError(e);
                    }
                });
    }

    private void setupSuccess() {
        // Picks the result screen by flow. Activate and edit include the pending age limit in the
        // description, and FLOW_START has no case, so nothing is shown.
        switch (flow) {
            case FLOW_ACTIVATE: {
                getView().setResult(R.drawable.parental_control_tv__ic_success,
                        new SimpleStringResource(R.string.parental_control_tv__restrictions_activate_success_title),
                        new AgeLimitStringResource(R.string.parental_control_tv__restrictions_activate_success_description, pendingAgeLimit));
                break;
            }
            case FLOW_EDIT: {
                getView().setResult(R.drawable.parental_control_tv__ic_success,
                        new SimpleStringResource(R.string.parental_control_tv__restrictions_edit_success_title),
                        new AgeLimitStringResource(R.string.parental_control_tv__restrictions_edit_success_description, pendingAgeLimit));
                break;
            }
            case FLOW_DISABLE: {
                getView().setResult(R.drawable.parental_control_tv__ic_success,
                        new SimpleStringResource(R.string.parental_control_tv__restrictions_disable_success_title),
                        new SimpleStringResource(R.string.parental_control_tv__restrictions_disable_success_description));
                break;
            }
        }
    }

    private void disableParentalControls() {
        final ManageRestrictionsView view = getView();
        view.showProgress();

        restrictionManager.editParentalControls()
                .remove()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addStoppableSubscription(d);
                    }

                    @Override
                    public void onComplete() {
                        setupSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setupError(e);
                    }
                });
    }

    /**
     * A correct PIN disables the restriction and closes the screen; a wrong one leaves the view
     * unchanged, with no feedback from this method.
     */
    public void validatePin(String pinCode) {
        if (isCorrectPinCode(pinCode)) {
            restrictionManager.disableRestriction();
            getView().close();
        }
    }

    /**
     * Fixed length of four, matching the value passed to every PinValidator in this class.
     */
    public int getPinCodeLength() {
        return 4;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Factory implements ControllerFactory1<ParentalControlManager, ManageRestrictionsController> {

        private final ConfigurationManager configurationManager;
        private final UserManager userManager;

        public Factory(ConfigurationManager configurationManager, UserManager userManager) {
            this.configurationManager = configurationManager;
            this.userManager = userManager;
        }

        @Override
        public ManageRestrictionsController createController(ParentalControlManager manager) {
            return new ManageRestrictionsController(configurationManager, userManager, manager);
        }
    }
}
