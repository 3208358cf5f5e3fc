/*
 * Horizontal channel card that inflates its own layout and sizes its image from a fixed dimension
 * resource rather than from the requested width.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.catalogue.commons.R;

public class TvChannelHorizontalCardView extends TvChannelCardView {

    public TvChannelHorizontalCardView(Context context) {
        super(context);
    }

    public TvChannelHorizontalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvChannelHorizontalCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onProvideLayoutResId() {
        return R.layout.tv_channel_image_card_horizontal_internal;
    }

    @Override
    public void setDesiredWidth(int desiredWidth) {
        // The requested width still reaches the base class.
        super.setDesiredWidth(desiredWidth);

        // The image width comes from the search thumbnail dimension, and the height is that width
        // divided by imageAspectRatio, with the fraction truncated. For example, 200 px at ratio
        // 1.6 gives 125 px.
        int width = getResources().getDimensionPixelSize(R.dimen.catalogue_card_search_thumbnail_width);
        setImageViewSize(width, (int) (width / imageAspectRatio));
    }
}
