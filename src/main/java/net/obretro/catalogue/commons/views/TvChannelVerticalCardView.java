/*
 * Vertical channel card whose image takes the requested width directly, with its height following
 * the aspect ratio.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.catalogue.commons.R;

public class TvChannelVerticalCardView extends TvChannelCardView {

    public TvChannelVerticalCardView(Context context) {
        super(context);
    }

    public TvChannelVerticalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvChannelVerticalCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onProvideLayoutResId() {
        return R.layout.tv_channel_image_card_vertical_internal;
    }

    /**
     * The base setDesiredWidth is not called, so only the image view is sized. For example, a
     * width of 300 at ratio 0.75 gives a height of 400.
     */
    @Override
    public void setDesiredWidth(int desiredWidth) {
        setImageViewSize(desiredWidth, (int) (desiredWidth / imageAspectRatio));
    }
}
