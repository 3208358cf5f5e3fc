/*
 * Matches an entered PIN against the stored one. The input must first pass the validator's format
 * check and then equal the stored PIN, ignoring case. getErrorMessage returns the validator's
 * message, a wrong-PIN string or an empty string.
 */
package net.obretro.tv.restrictions;

import android.support.annotation.StringRes;

import net.obretro.tv.R;

public class PinMatcher {

    private final String pinCode;
    private final PinValidator validator;

    public PinMatcher(String pinCode, PinValidator validator) {
        this.pinCode = pinCode;
        this.validator = validator;
    }

    public boolean matches(String pinCode) {
        return validator.isValidPin(pinCode) && this.pinCode.equalsIgnoreCase(pinCode);
    }

    @StringRes
    public int getErrorMessage(String pinCode) {
        if (!validator.isValidPin(pinCode)) {
            return validator.getErrorMessage(pinCode);
        } else if (!matches(pinCode)) {
            return R.string.wrong_pin_code_error_hint;
        } else {
            return R.string.empty;
        }
    }
}
