/*
 * Immutable outcome of a pin check, built only by its two factories. `success` carries matches
 * true and resource id 0; `error` carries false and the given id. `isError` reads the error state
 * from the id alone, so `error(0)` reports matches false but `isError` false.
 */
package net.obretro.parentalcontrol.pin;

public class PinVerificationResult {

    private final boolean matches;
    private final int errorResId;


    private PinVerificationResult(boolean matches, int errorResId) {
        this.matches = matches;
        this.errorResId = errorResId;
    }


    public boolean matches() {
        return matches;
    }

    public boolean isError() {
        return errorResId != 0;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public static PinVerificationResult success() {
        return new PinVerificationResult(true, 0);
    }

    public static PinVerificationResult error(int resId) {
        return new PinVerificationResult(false, resId);
    }
}
