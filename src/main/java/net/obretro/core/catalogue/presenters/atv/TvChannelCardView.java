/*
 * Defines a channel card built on VideoCardView, with its own layout and an overlay that marks a
 * channel as unavailable. The overlay is looked up only after the base class builds the card, so
 * its setters need that step to have run first.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TvChannelCardView extends VideoCardView {

    private View unavailableView;

    public TvChannelCardView(Context context) {
        super(context);
    }

    public TvChannelCardView(Context context, int styleResId) {
        super(context, styleResId);
    }

    public TvChannelCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onProvideLayoutId() {
        return R.layout.layout_channel_card_view;
    }

    @Override
    protected void buildImageCardView(int cardType) {
        super.buildImageCardView(cardType);
        unavailableView = findViewById(R.id.unavailable_overlay);
    }

    public void setUnavailableDimensions(final int unavailableWidth, final int unavailableHeight) {
        // The existing layout params are changed and set again so the new size takes effect.
        final ViewGroup.LayoutParams layoutParams = unavailableView.getLayoutParams();
        layoutParams.width = unavailableWidth;
        layoutParams.height = unavailableHeight;
        unavailableView.setLayoutParams(layoutParams);
    }

    public void setSubtitleMarqueEnabled() {
        final TextView contentView = getContentView();
        if (contentView != null) {
            contentView.setSingleLine(true);
            contentView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 keeps the marquee scrolling without end. A null content view
            // leaves the card unchanged.
            contentView.setMarqueeRepeatLimit(-1);
        }
    }

    public void setUnavailable(final boolean unavailable) {
        // GONE removes the overlay from layout rather than only hiding it.
        unavailableView.setVisibility(unavailable ? View.VISIBLE : View.GONE);
    }
}
