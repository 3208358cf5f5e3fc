/*
 * Adds an expanded or collapsed transform on top of StateSwitcherLayout's states. Outside the
 * CONTENT state, a collapsed layout is shrunk about a point on its left edge and shifted down; in
 * CONTENT it is always shown untransformed. The expanded flag persists across state changes. Each
 * state setter calls super first and then reapplies setExpand, because the transform depends on
 * the state that was just set.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;

import net.obretro.tv.R;

public class ExpandableStateSwitcherLayout extends StateSwitcherLayout {

    private float pivotXY;
    private float scaleXY;
    private float vOffset;

    private boolean expanded;


    public ExpandableStateSwitcherLayout(Context context) {
        super(context);
        initializeView(context);
    }

    public ExpandableStateSwitcherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ExpandableStateSwitcherLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }


    private void initializeView(Context context) {
        final Resources res = context.getResources();

        // Pivot height, scale and downward offset come from resources; getFraction with base 1
        // yields the plain fraction, so 90% gives 0.9.
        pivotXY = res.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_top);
        scaleXY = res.getFraction(R.fraction.lb_browse_rows_scale, 1, 1);
        vOffset = res.getDimensionPixelOffset(R.dimen.padding_one_and_half);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Layouts inflated from XML start collapsed.
        setExpand(false);
    }


    public void setExpand(boolean expand) {
        this.expanded = expand;

        // In CONTENT the flag is stored but ignored, so a later switch to another state applies
        // it.
        if (getCurrentState() != State.CONTENT) {
            setPivotX(0);
            setPivotY(pivotXY);
            setScaleX(expand ? 1.0f : scaleXY);
            setScaleY(expand ? 1.0f : scaleXY);
            setTranslationY(expand ? 0 : vOffset);
        } else {
            setPivotX(0);
            setPivotY(0);
            setScaleX(1.0f);
            setScaleY(1.0f);
            setTranslationY(0);
        }

        requestLayout();
    }

    @Override
    public void setContentState() {
        super.setContentState();

        setExpand(expanded);
    }


    @Override
    public void setErrorState(@StringRes int captionResId, @StringRes int messageResId, @StringRes int actionTitleResId) {
        super.setErrorState(captionResId, messageResId, actionTitleResId);

        setExpand(expanded);
    }

    @Override
    public void setEmptyState(@DrawableRes int iconId, @StringRes int messageId) {
        super.setEmptyState(iconId, messageId);

        setExpand(expanded);
    }

    @Override
    public void setProgressState() {
        super.setProgressState();

        setExpand(expanded);
    }

}
