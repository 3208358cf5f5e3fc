/*
 * On screens of high density or above, raises density to at least 2.0 in the shared display
 * metrics, in place.
 */
package net.obretro.tv.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityHelper {

    public static void updateDensityIfNeeded(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            metrics.density = Math.max(2.0f, metrics.density);
            // Making scaledDensity equal to density drops any font scale the user set.
            metrics.scaledDensity = metrics.density;
        }
    }

}
