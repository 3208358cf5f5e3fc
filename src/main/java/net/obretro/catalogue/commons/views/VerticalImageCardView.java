/*
 * Plain vertical image card without a lock view. It uses its own layout and the same
 * width-to-height rule as the vertical channel card.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.catalogue.commons.R;

public class VerticalImageCardView extends ImageCardView {

    public VerticalImageCardView(Context context) {
        super(context);
    }

    public VerticalImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalImageCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds nothing beyond the base initialization.
     */
    @Override
    protected void initializeView(Context context) {
        super.initializeView(context);
    }

    @Override
    protected int onProvideLayoutResId() {
        return R.layout.catalogue_image_card_vertical_internal;
    }

    /**
     * The height is desiredWidth / imageAspectRatio, truncated by the int cast, so 180 at 1.5
     * gives 120. The base setDesiredWidth is not called.
     */
    @Override
    public void setDesiredWidth(int desiredWidth) {
        setImageViewSize(desiredWidth, (int) (desiredWidth / imageAspectRatio));
    }
}
