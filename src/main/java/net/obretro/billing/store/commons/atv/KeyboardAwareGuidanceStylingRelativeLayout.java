/*
 * Repositions guidance views so they line up with a horizontal keyline that moves higher while an
 * on-screen keyboard is shown. The breadcrumb, title, description and icon views are found by id
 * in the root view. While attached, the layout listens for global layout passes. Each pass
 * compares its measured height with the visible window frame, records whether the keyboard is up,
 * and requests layout. onLayout then converts getKeyLinePercent into pixels and offsets only those
 * views whose parent is this layout.
 */
package net.obretro.billing.store.commons.atv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class KeyboardAwareGuidanceStylingRelativeLayout extends RelativeLayout
                                                                    implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Height loss in pixels that must be exceeded before the keyboard counts as shown. For
     * example, a measured height of 1080 against a visible frame of 1000 gives 80, which does not
     * count. A visible frame of 700 gives 380, which does.
     */
    private final static int MIN_HEIGHT_DELTA = 100;

    /**
     * Keyline as a percentage of this view's measured height, used only while the keyboard is
     * shown.
     */
    private final static int KEYBOARD_KEYLINE_PERCENT = 35;

    /**
     * Reused on every global layout pass so no Rect is allocated each time.
     */
    private final Rect tempBounds = new Rect();

    /**
     * Written by onGlobalLayout and read by getKeyLinePercent during onLayout.
     */
    private boolean isKeyboardShown;

    public KeyboardAwareGuidanceStylingRelativeLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareGuidanceStylingRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardAwareGuidanceStylingRelativeLayout(Context context, AttributeSet attrs,
                                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the tree observer stops calling this view once
        // it leaves the window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        getWindowVisibleDisplayFrame(tempBounds);
        // The keyboard shrinks the visible display frame, so a large gap between the measured
        // height and the frame height means the keyboard is up.
        int heightDiff = getMeasuredHeight() - (tempBounds.bottom - tempBounds.top);
        isKeyboardShown = heightDiff > MIN_HEIGHT_DELTA;

        // Forces another onLayout so the guidance views move to the keyline that matches the
        // updated keyboard state.
        requestLayout();
    }

    public float getKeyLinePercent(Context context) {
        if (isKeyboardShown) {
            return KEYBOARD_KEYLINE_PERCENT;
        } else {
            // Reads the keyline from the current theme's LeanbackGuidedStepTheme attributes and
            // falls back to 40 if the attribute is absent. The TypedArray is recycled before the
            // value is returned.
            TypedArray ta = context.getTheme().obtainStyledAttributes(R.styleable
                                                                              .LeanbackGuidedStepTheme);
            float keyline = ta.getFloat(R.styleable.LeanbackGuidedStepTheme_guidedStepKeyline,
                                        40);
            ta.recycle();
            return keyline;
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The offsets below are applied after super.onLayout has just placed the children, so each
        // shift is relative to those fresh positions.
        super.onLayout(changed, left, top, right, bottom);
        // shift the guidance views so that they line up with the current keyline
        TextView titleView = (TextView)
                getRootView().findViewById(R.id.guidance_title);
        TextView breadcrumbView = (TextView)
                getRootView().findViewById(R.id.guidance_breadcrumb);
        TextView descriptionView = (TextView)
                getRootView().findViewById(R.id.guidance_description);
        ImageView iconView = (ImageView)
                getRootView().findViewById(R.id.guidance_icon);

        // Keyline in pixels from the top. For example, a measured height of 1000 with the keyboard
        // shown gives 1000 * 35 / 100 = 350.
        int keyLine = (int) (getMeasuredHeight() * getKeyLinePercent(getContext()) / 100);

        if (titleView != null && titleView.getParent() == this) {
            // FontMetricsInt.top is negative, measuring upward from the baseline, so negating it
            // gives the distance from the top of the text to its baseline.
            final int titleBaseline = -titleView.getPaint()
                                                .getFontMetricsInt().top;

            // One offset, built from the keyline minus the title's baseline, the breadcrumb
            // height, the title's top padding and the breadcrumb's current top. It is applied to
            // the breadcrumb, title and description so the three move together.
            int offset = keyLine - titleBaseline
                    - breadcrumbView.getMeasuredHeight()
                    - titleView.getPaddingTop()
                    - breadcrumbView.getTop();

            if (breadcrumbView != null && breadcrumbView.getParent() == this) {
                breadcrumbView.offsetTopAndBottom(offset);
            }

            titleView.offsetTopAndBottom(offset);

            if (descriptionView != null && descriptionView.getParent() == this) {
                descriptionView.offsetTopAndBottom(offset);
            }
        }

        if (iconView != null && iconView.getParent() == this && iconView.getDrawable() != null) {
            // Shifts the icon by the keyline minus half its height. For example, a keyline of 350
            // and a 200-pixel icon give a shift of 250, which puts the center of an icon that
            // started at top 0 on the keyline.
            int offset = keyLine - iconView.getMeasuredHeight() / 2;

            iconView.offsetTopAndBottom(offset);
        }
    }
}
