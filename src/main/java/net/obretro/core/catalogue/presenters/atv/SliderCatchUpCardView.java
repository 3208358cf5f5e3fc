/*
 * Catch-up variant of the slider card whose layout adds an info block with a channel logo, a
 * channel title and an access badge. setChannelLocked switches the icons between the locked and
 * open states, and the presenter sets texts and visibility through the other accessors.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SliderCatchUpCardView extends SliderCardView {

    /**
     * Looked up by the same title id the parent uses, and used here to carry the lock icon.
     */
    private TextView titleView;
    private View catchUpInfoView;
    private ImageView channelLogoView;
    private TextView channelTitleView;
    private TextView accessBadgeView;

    public SliderCatchUpCardView(Context context) {
        super(context);
    }

    public SliderCatchUpCardView(Context context, int style) {
        super(context, style);
    }

    public SliderCatchUpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildImageCardView(int style) {
        super.buildImageCardView(style);

        titleView = findViewById(R.id.title);
        catchUpInfoView = findViewById(R.id.catch_up_info);
        channelLogoView = findViewById(R.id.channel_logo);
        channelTitleView = findViewById(R.id.channel_title);
        accessBadgeView = findViewById(R.id.access_badge);
    }

    @Override
    protected int onProvideLayoutId() {
        return R.layout.layout_slider_catch_up_card_view;
    }

    public ImageView getChannelLogoView() {
        return channelLogoView;
    }

    public void setChannelTitle(CharSequence title) {
        channelTitleView.setText(title);
    }

    /**
     * Locked puts a lock icon left of the title and no icon on the badge. Unlocked removes the
     * title icon and puts the catch-up mark on the badge; a zero resource id clears that drawable.
     */
    public void setChannelLocked(boolean locked) {
        final int lockIconResId = locked ? R.drawable.ic_lock : 0;
        titleView.setCompoundDrawablesWithIntrinsicBounds(lockIconResId, 0, 0, 0);

        final int recordIcon = locked ? 0 : R.drawable.ic_mark_catchup;
        accessBadgeView.setCompoundDrawablesWithIntrinsicBounds(recordIcon, 0, 0, 0);
    }

    public void setAccessBadge(CharSequence label) {
        accessBadgeView.setText(label);
    }

    public View getCatchUpInfoView() {
        return catchUpInfoView;
    }
}
