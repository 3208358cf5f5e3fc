package net.obretro.views;

import android.app.Activity;
import android.view.View;

import net.obretro.utils.KeyboardUtils;

/**
 * Hides the on-screen keyboard of an activity, whichever view has the focus.
 */
public class KeyboardHelper {

    private final Activity activity;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token needed to hide
            // the keyboard.
            view = activity.getWindow().getDecorView();
        }
        KeyboardUtils.hideSoftKeyboard(view);
    }
}
