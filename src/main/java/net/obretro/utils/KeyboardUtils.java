package net.obretro.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the on-screen keyboard for a view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftKeyboard(View view) {
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            // With SHOW_IMPLICIT the system may decline to show the keyboard when the user did not
            // ask for it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A view that is gone (null) leaves nothing to hide.
     */
    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            // Hiding goes through the window token, so the view must be attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Null for a null view, so both callers then do nothing.
     */
    private static InputMethodManager getInputMethodManager(View view) {
        if (view == null) {
            return null;
        }
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
