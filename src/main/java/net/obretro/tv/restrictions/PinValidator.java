/*
 * Accepts a PIN when LangUtils.isEmpty reports it non-empty and its length equals the configured
 * length; getErrorMessage maps that check to an empty or invalid-PIN string.
 */
package net.obretro.tv.restrictions;

import android.support.annotation.StringRes;

import net.obretro.tv.R;
import net.obretro.utils.LangUtils;

public class PinValidator {

    private final int pinCodeLength;

    public PinValidator(int pinCodeLength) {
        this.pinCodeLength = pinCodeLength;
    }

    public boolean isValidPin(String pinCode) {
        return !LangUtils.isEmpty(pinCode) && pinCode.length() == pinCodeLength;
    }

    @StringRes
    public int getErrorMessage(String pinCode) {
        return isValidPin(pinCode) ? R.string.empty : R.string.invalid_pin_code_error_hint;
    }
}
