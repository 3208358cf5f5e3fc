/*
 * Static helpers that set the visibility of one or many views, and that show or hide a TextView
 * depending on whether its text is empty.
 */
package net.obretro.catalogue.atv.utils;

import android.view.View;
import android.widget.TextView;

import net.obretro.utils.LangUtils;

public final class ViewUtils {

    /**
     * Hides with GONE rather than INVISIBLE, so hidden views give up their layout space. The flag
     * is returned so callers can use the call inline.
     */
    public static boolean setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return visible;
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

    /**
     * A null view counts as not visible, and both INVISIBLE and GONE give false.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private ViewUtils() {}

    /**
     * Empty text collapses the view with GONE and leaves its previous text in place.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        if (LangUtils.isEmpty(text)) {
            gone(view);
        } else {
            view.setText(text);
            visible(view);
        }
    }
}
