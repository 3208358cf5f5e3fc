/*
 * A horizontal card that sets its own width from the desired width and gives its thumbnail a fixed
 * size from a dimension resource, keeping the image aspect ratio.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.catalogue.commons.R;

/**
 * Horizontal Card View which shows a small thumbnail, title, subtitle and promo info.
 */
public class HorizontalImageCardView extends ImageCardView {

    public HorizontalImageCardView(Context context) {
        super(context);
    }

    public HorizontalImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalImageCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onProvideLayoutResId() {
        return R.layout.catalogue_image_card_horizontal_internal;
    }

    @Override
    public void setDesiredWidth(int width) {
        // Super sets the card width with WRAP_CONTENT height. The thumbnail then ignores the width
        // argument. Example: a 120 px thumbnail dimen with ratio 1.5 gives an 80 px height.
        super.setDesiredWidth(width);

        int thumbWidth = getResources().getDimensionPixelSize(R.dimen.catalogue_card_search_thumbnail_width);
        setImageViewSize(thumbWidth, (int) (thumbWidth / imageAspectRatio));
    }
}
