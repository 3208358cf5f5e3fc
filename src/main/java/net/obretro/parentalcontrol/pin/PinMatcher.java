/*
 * Compares an entered pin with a stored one after a `PinValidator` length check. It also picks an
 * error resource: the validator's message for a malformed pin, `error_pin_wrong` for a well-formed
 * mismatch, and `R.string.empty` for a match.
 */
package net.obretro.parentalcontrol.pin;

import net.obretro.parentalcontrol.R;

public class PinMatcher {

    private final String pinCode;
    private final PinValidator validator;

    public PinMatcher(String pinCode, PinValidator validator) {
        this.pinCode = pinCode;
        this.validator = validator;
    }

    public boolean matches(String pin) {
        // The validator runs first, so a null or wrong-length pin returns false before
        // `equalsIgnoreCase` is reached.
        return validator.isValidPin(pin) && pinCode.equalsIgnoreCase(pin);
    }

    public int getErrorMessage(String pin) {
        if (!validator.isValidPin(pin)) {
            return validator.getErrorMessage(pin);
        } else if (!matches(pin)) {
            return R.string.error_pin_wrong;
        } else {
            return R.string.empty;
        }
    }
}
