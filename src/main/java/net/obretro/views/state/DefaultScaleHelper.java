/*
 * A ScaleHelper that maps a bitmap to a rectangle of its own size at the origin, so no scaling
 * happens.
 */
package net.obretro.views.state;

import android.graphics.Bitmap;
import android.graphics.RectF;

import net.obretro.views.ScaleHelper;

public class DefaultScaleHelper implements ScaleHelper {

    @Override
    public RectF createDstRect(Bitmap bitmap) {
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
