/*
 * Converts the configuration's screen width and height, which are stored in dp, into pixels using
 * the display density, truncated to int.
 */
package net.obretro.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * A helper class to get screen size in DP units
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Resources resources) {
        // For example, 960 dp at density 2.0 becomes 1920 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, resources.getConfiguration().screenWidthDp, resources.getDisplayMetrics()
        );
    }

    public static int getScreenHeight(Resources resources) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, resources.getConfiguration().screenHeightDp, resources.getDisplayMetrics()
        );
    }
}
