/*
 * Returns the screen size as a Point of width and height.
 */
package net.obretro.vendor;

import android.graphics.Point;

public interface ScreenSizeProvider {

    Point getScreenSize();
}
