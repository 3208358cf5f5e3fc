/*
 * Image card view that uses its own card layout and keeps a reference to that layout's exclusive
 * badge, so presenters can show or hide the badge per item.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class VideoCardView extends ImageCardViewEx {

    private TextView exclusiveBadgeView;

    public VideoCardView(Context context) {
        super(context);
    }

    public VideoCardView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public VideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onProvideLayoutId() {
        return R.layout.layout_image_card_view;
    }

    /**
     * Runs the base build first and then caches the exclusive badge from the resulting view tree.
     * The getter returns null if the layout has no view with that id.
     */
    @Override
    protected void buildImageCardView(int themeResId) {
        super.buildImageCardView(themeResId);

        exclusiveBadgeView = (TextView) findViewById(R.id.badge_exclusive);
    }

    public TextView getExclusiveBadgeView() {
        return exclusiveBadgeView;
    }

}
