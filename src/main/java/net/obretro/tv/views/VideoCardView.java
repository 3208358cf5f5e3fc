/*
 * An image card that loads its own card layout and keeps a badges view from it, sized to the same
 * width and height as the main image whenever that is resized.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import net.obretro.tv.R;

public class VideoCardView extends ImageCardViewEx {

    private Badges badges;

    public VideoCardView(Context context) {
        super(context);
    }

    public VideoCardView(Context context, int styleResId) {
        super(context, styleResId);
    }

    public VideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onProvideLayoutId() {
        return R.layout.layout_image_card_view;
    }

    @Override
    protected void buildImageCardView(int styleResId) {
        super.buildImageCardView(styleResId);
        // Looked up only after the base class has built the card from the layout, since the badges
        // view comes from that layout.
        badges = (Badges) findViewById(R.id.badges);
    }

    public Badges getBadges() {
        return badges;
    }

    @Override
    public void setMainImageDimensions(int width, int height) {
        super.setMainImageDimensions(width, height);
        // Matches the badges view to the image, so setting a 300 by 200 image makes the badges
        // view 300 by 200 as well.
        ViewGroup.LayoutParams lp = badges.getLayoutParams();
        lp.width = width;
        lp.height = height;
        badges.setLayoutParams(lp);
    }
}
