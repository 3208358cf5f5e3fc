/*
 * Hosts a set of badge views inflated from one of two layouts, chosen by a styled layoutMode
 * attribute, and lets callers toggle each badge. The constructor inflates the children,
 * onFinishInflate looks up the purchase, subscribe and exclusive views, and onMeasure reads those
 * fields, so the lookup has to run before the first measure. In vertical mode, measuring gives the
 * purchase and subscribe badges one shared width when both are shown.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.obretro.tv.R;
import net.obretro.utils.ViewUtils;

public class Badges extends RelativeLayout {

    /**
     * Values of the layoutMode attribute; when the attribute is absent, vertical is used.
     */
    private static final int LAYOUT_MODE_VERTICAL = 0;
    private static final int LAYOUT_MODE_HORIZONTAL = 1;

    private View badgePurchase;
    private View badgeSubscribe;
    private View badgeExclusive;

    private int layoutMode;

    public Badges(Context context) {
        super(context);
        initializeView(context, null);
    }

    public Badges(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public Badges(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }


    private void initializeView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Badges);
        // Index 0 is the first attribute of the Badges styleable; any value other than 0 or 1
        // reaches the default branch below and throws during construction.
        layoutMode = a.getInt(0, LAYOUT_MODE_VERTICAL);
        a.recycle();

        int layoutId;
        switch (layoutMode) {
            case LAYOUT_MODE_HORIZONTAL:
                layoutId = R.layout.layout_badges_horizontal;
                break;
            case LAYOUT_MODE_VERTICAL:
                layoutId = R.layout.layout_badges_vertical;
                break;
            default:
                throw new IllegalArgumentException("Unknown 'layoutMode' " + layoutMode);
        }

        // Passing this as root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(layoutId, this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The widths are matched only after super has measured both badges, so each measured width
        // reflects its own content: purchase measured at 80px and subscribe at 120px both get
        // width 120. setLayoutParams requests another layout pass, which applies the shared width.
        if (layoutMode == LAYOUT_MODE_VERTICAL
                && badgePurchase.getVisibility() == VISIBLE
                && badgeSubscribe.getVisibility() == VISIBLE) {
            int textBadgeWidth = Math.max(badgePurchase.getMeasuredWidth(), badgeSubscribe.getMeasuredWidth());

            ViewGroup.LayoutParams layoutParams = badgePurchase.getLayoutParams();
            layoutParams.width = textBadgeWidth;
            badgePurchase.setLayoutParams(layoutParams);

            layoutParams = badgeSubscribe.getLayoutParams();
            layoutParams.width = textBadgeWidth;
            badgeSubscribe.setLayoutParams(layoutParams);
        }

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        badgePurchase = findViewById(R.id.badge_purchase);
        badgeSubscribe = findViewById(R.id.badge_subscribe);
        badgeExclusive = findViewById(R.id.badge_exclusive);
    }


    /**
     * Showing or hiding purchase or subscribe also decides whether onMeasure matches their widths.
     */
    public void setBadgePurchaseVisible(boolean visible) {
        ViewUtils.setVisible(visible, badgePurchase);
    }

    public void setBadgeExclusiveVisible(boolean visible) {
        ViewUtils.setVisible(visible, badgeExclusive);
    }

    public void setBadgeSubscribeVisible(boolean visible) {
        ViewUtils.setVisible(visible, badgeSubscribe);
    }

}
