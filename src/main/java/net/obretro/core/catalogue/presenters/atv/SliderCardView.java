/*
 * Slider card built on ImageCardViewEx with its own layout, adding title and description text
 * views and three badge views. The overridden buildImageCardView first lets the base build the
 * card, then looks up the extra views. The title and content accessors are overridden to use this
 * class's own text views.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SliderCardView extends ImageCardViewEx {

    private TextView title;
    private TextView description;

    private TextView exclusiveBadgeView;
    private TextView purchaseBadgeView;
    private TextView subscribeBadgeView;

    public SliderCardView(Context context) {
        super(context);
    }

    public SliderCardView(Context context, int style) {
        super(context, style);
    }

    public SliderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildImageCardView(int style) {
        super.buildImageCardView(style);

        title = findViewById(R.id.title);
        description = findViewById(R.id.description);

        exclusiveBadgeView= findViewById(R.id.badge_exclusive);
        purchaseBadgeView = findViewById(R.id.badge_purchase);
        subscribeBadgeView = findViewById(R.id.badge_subscribe);

        // Posted so it runs after the card is in the hierarchy. It then sets the parent's right
        // margin to padding_x2, spacing consecutive slider cards, and the cast requires the parent
        // to use MarginLayoutParams.
        post(new Runnable() {
            @Override
            public void run() {
                int margin = getResources().getDimensionPixelSize(R.dimen.padding_x2);
                ((ViewGroup.MarginLayoutParams) ((View)getParent()).getLayoutParams()).rightMargin = margin;
            }
        });
    }

    /**
     * Supplies the slider layout; the catch-up subclass overrides this again with its own layout.
     */
    @Override
    protected int onProvideLayoutId() {
        return R.layout.layout_slider_card_view;
    }

    /**
     * Title and content are read from and written to this class's own text views, not the base
     * card's.
     */
    @Override
    public void setTitleText(CharSequence title) {
        this.title.setText(title);
    }

    @Override
    public void setContentText(CharSequence description) {
        this.description.setText(description);
    }

    @Override
    public CharSequence getTitleText() {
        return title.getText();
    }

    @Override
    public CharSequence getContentText() {
        return description.getText();
    }

    public TextView getExclusiveBadgeView() {
        return exclusiveBadgeView;
    }

    public TextView getPurchaseBadgeView() {
        return purchaseBadgeView;
    }

    public TextView getSubscribeBadgeView() {
        return subscribeBadgeView;
    }
}
