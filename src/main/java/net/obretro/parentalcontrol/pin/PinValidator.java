/*
 * Accepts a pin that is non-empty and exactly `pinCodeLength` characters long, with no digit
 * check. Every failing pin maps to `error_pin_four_digits` whatever the configured length, and a
 * passing pin maps to `R.string.empty`.
 */
package net.obretro.parentalcontrol.pin;

import net.obretro.parentalcontrol.R;
import net.obretro.utils.LangUtils;

public class PinValidator {

    private final int pinCodeLength;

    public PinValidator(int pinCodeLength) {
        this.pinCodeLength = pinCodeLength;
    }

    public boolean isValidPin(String pin) {
        return !LangUtils.isEmpty(pin) && (pin.length() == pinCodeLength);
    }

    public int getErrorMessage(String pin) {
        if (!isValidPin(pin)) {
            return R.string.error_pin_four_digits;
        } else {
            return R.string.empty;
        }
    }

}
