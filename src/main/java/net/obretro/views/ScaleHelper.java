package net.obretro.views;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Decides where a bitmap is drawn: the destination rectangle for it.
 */
public interface ScaleHelper {

    /**
     * Takes the bitmap so the rectangle can depend on its width and height.
     */
    RectF createDstRect(Bitmap bitmap);
}
