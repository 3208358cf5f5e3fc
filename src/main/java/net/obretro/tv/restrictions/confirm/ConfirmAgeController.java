/*
 * Loads the age-restriction state for one video and tells its bound ConfirmAgeView which step to
 * show. start shows plain progress and subscribes to manager.getState on an IO thread with
 * delivery on the main thread: a state that requires a PIN leads to PIN entry, any other state to
 * a yes/no question, and a failure to the error view. The step fragments then call back here to
 * check PIN input against the loaded state and to confirm, cancel or retry. Both success paths
 * disable the restriction through the manager before the view finishes.
 */
package net.obretro.tv.restrictions.confirm;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import net.obretro.api.AgeRestrictionsManager;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.CompactVideo;
import net.obretro.tv.restrictions.PinMatcher;
import net.obretro.tv.restrictions.PinValidator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmAgeController extends RxController2<ConfirmAgeView> {

    public static final int PIN_CODE_LENGTH = 4;

    private final CompactVideo video;
    private final AgeRestrictionsManager manager;

    /**
     * Set once a state arrives, so later start calls skip reloading and the shown step stays;
     * cleared on error so the next start or retry loads again.
     */
    private boolean resultSet;

    /**
     * Last state received; the PIN methods read its PIN code, so they rely on a state having
     * arrived, which is the case once the PIN step is shown.
     */
    private AgeRestrictionsManager.State restrictionsState;

    public ConfirmAgeController(CompactVideo video, AgeRestrictionsManager manager) {
        this.video = video;
        this.manager = manager;
    }

    @Override
    public void start() {
        super.start();

        if (!resultSet) {
            getView().showProgress();
            requestRestrictions();
        }
    }

    private void requestRestrictions() {
        addStoppableSubscription(
                manager.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AgeRestrictionsManager.State>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Clearing first means a later start after a failure reloads
                                // instead of treating the flow as settled.
                                reset();
                                setupError(e);
                            }

                            @Override
                            public void onNext(AgeRestrictionsManager.State state) {
                                restrictionsState = state;
                                setupRestrictionState(state);
                            }
                        }));
    }

    private void reset() {
        resultSet = false;
        restrictionsState = null;
    }

    private void setupRestrictionState(AgeRestrictionsManager.State state) {
        resultSet = true;

        if (state.isPinRequired()) {
            getView().showPinCodeAuth(video);
        } else {
            getView().showAgeConfirmation(video);
        }
    }

    private void setupError(Throwable error) {
        getView().setError(error);
    }

    public int getPinCodeLength() {
        return PIN_CODE_LENGTH;
    }

    public boolean isCorrectPinCode(@NonNull String inputPinCode) {
        String currentPinCode = restrictionsState.getPinCode();
        // A PinMatcher compares the input with the stored PIN using a PinValidator configured for
        // PIN_CODE_LENGTH, 4; getPinCodeErrorMessage builds the same pair to pick the message.
        return new PinMatcher(currentPinCode, new PinValidator(PIN_CODE_LENGTH))
                .matches(inputPinCode);
    }

    @StringRes
    public int getPinCodeErrorMessage(@NonNull String inputPinCode) {
        String currentPinCode = restrictionsState.getPinCode();
        return new PinMatcher(currentPinCode, new PinValidator(PIN_CODE_LENGTH))
                .getErrorMessage(inputPinCode);
    }

    public void onPinCodeAuthSuccess() {
        // The restriction is disabled before the view finishes with RESULT_OK, the same order as
        // onAgeConfirmationSuccess.
        manager.disableRestriction();
        getView().confirm();
    }

    public void onAgeConfirmationSuccess() {
        manager.disableRestriction();
        getView().confirm();
    }

    public void onAgeConfirmationCancel() {
        getView().cancel();
    }

    public void onFlowErrorRetry() {
        // Unlike start, this ignores resultSet and shows the animated progress, which starts the
        // activity's minimum-display timer before the new request.
        getView().showAnimatedProgress();
        requestRestrictions();
    }

    public interface Factory extends ControllerFactory1<CompactVideo, ConfirmAgeController> {
    }
}
