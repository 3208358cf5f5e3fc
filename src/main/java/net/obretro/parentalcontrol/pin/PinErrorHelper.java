/*
 * Checks a pin against a four-digit rule and maps a failing pin to a string resource id. The tests
 * run in order (empty, then length, then digits), so each pin gets the first rule it breaks.
 */
package net.obretro.parentalcontrol.pin;

import android.text.TextUtils;

import net.obretro.parentalcontrol.R;

public class PinErrorHelper {

    private static final int PIN_SIZE = 4;


    public static boolean isPinValid(String pin) {
        return !TextUtils.isEmpty(pin) && pin.length() == PIN_SIZE && TextUtils.isDigitsOnly(pin);
    }

    public static int getErrorMessageForPin(String pin) {
        if (TextUtils.isEmpty(pin)) {
            return R.string.error_pin_empty;
        } else if (pin.length() != PIN_SIZE) {
            return R.string.error_pin_four_digits;
        } else if (!TextUtils.isDigitsOnly(pin)) {
            return R.string.error_pin_non_numeric;
        } else {
            // Reached only by a well-formed pin. Callers use it when such a pin does not match the
            // stored one.
            return R.string.error_pin_wrong;
        }
    }

}
