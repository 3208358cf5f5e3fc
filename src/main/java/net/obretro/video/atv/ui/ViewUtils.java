/*
 * Static helpers that set the visibility of one or more views and show a TextView only when it has
 * text.
 */
package net.obretro.video.atv.ui;

import android.view.View;
import android.widget.TextView;

import net.obretro.utils.LangUtils;

@Deprecated
public final class ViewUtils {


    private ViewUtils() {
    }

    /**
     * Shows the views ({@link View#VISIBLE}) or hides them ({@link View#GONE}).
     *
     * @param visibility {@code true} to show view, {@code false} to hide
     * @param views      the specified views
     */
    public static boolean setVisible(boolean visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        // Returns the flag unchanged so the call can be used inside a condition.
        return visibility;
    }

    public static void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void invisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static boolean isVisible(View view) {
        // A null view, or one that is INVISIBLE or GONE, counts as not visible.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        // Empty text, as LangUtils.isEmpty decides, hides the view with GONE; otherwise the text
        // is set before the view is made visible.
        if (LangUtils.isEmpty(text)) {
            gone(view);
        } else {
            view.setText(text);
            visible(view);
        }
    }
}
