/*
 * Handles pin entry before the manage screen opens. `applyPin` checks the format with
 * `PinErrorHelper`, then compares the pin exactly with the one in the info given to
 * `setParentalControlInfo`. A match opens the manage screen through the navigator and then tells
 * the view; any other pin gives the view an error resource id. The view and the navigator are
 * bound and unbound separately, and info, view and navigator must all be set before `applyPin`.
 */
package net.obretro.parentalcontrol.pin;

import net.obretro.commons.controllers.Controller;
import net.obretro.parentalcontrol.ParentalControlInfo;

public class PinForParentalControlController implements Controller<PinForParentalControlView> {

    public static final int PIN_CODE_LENGTH = 4;

    private PinForParentalControlView view;
    private ParentalControlInfo info;
    private PinRequiredNavigator navigator;

    public PinForParentalControlController() { }

    public void applyPin(String pin) {
        if (PinErrorHelper.isPinValid(pin)) {
            validatePinCode(pin);
        } else {
            view.onPinWrong(PinErrorHelper.getErrorMessageForPin(pin));
        }
    }

    private void validatePinCode(String pin) {
        // Uses a case-sensitive `equals` on the stored pin, so the stored pin must not be null.
        if (info.getPinCode().equals(pin)) {
            navigator.openManageScreen(info);
            view.onPinCorrect();
        } else {
            // A well-formed but different pin passes every format test in `getErrorMessageForPin`,
            // so it yields `error_pin_wrong`.
            view.onPinWrong(PinErrorHelper.getErrorMessageForPin(pin));
        }
    }

    public void remindPinCode() {
        navigator.openRemindPinCode();
    }

    @Override
    public void bindView(PinForParentalControlView view) {
        this.view = view;
    }

    @Override
    public void unbindView() {
        view = null;
    }

    @Override
    public void dispose() {

    }

    public void setParentalControlInfo(ParentalControlInfo info) {
        this.info = info;
    }

    public void bindNavigator(PinRequiredNavigator navigator) {
        this.navigator = navigator;
    }

    public void unbindNavigator() {
        navigator = null;
    }
    public int getPinCodeLength() {
        return PIN_CODE_LENGTH;
    }

    /**
     * Goes through `PinMatcher` with a length of 4. That path checks only length and a
     * case-insensitive equality, with no digit rule.
     */
    public boolean isCorrectPinCode(String pin) {
        return new PinMatcher(info.getPinCode(), new PinValidator(4)).matches(pin);
    }

}
