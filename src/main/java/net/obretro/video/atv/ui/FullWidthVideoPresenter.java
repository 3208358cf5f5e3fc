/*
 * Customizes the leanback full-width details row: its layout, where the logo sits, and how the
 * overview frame, description and actions are spaced in each row state. onLayoutLogo picks the
 * logo's start margin from the alignment mode and a top margin from the state, then hands the top
 * margin to startTranslate. Until the entrance transition counts as ended, startTranslate sets the
 * margin at once; afterwards it animates the margin with TranslateAnimation.
 * setEntranceTransitionState marks the transition ended 500 ms after the after-entrance state is
 * set. onLayoutOverviewFrame recomputes margins only when the small state is entered or left, or
 * the logo changed.
 */
package net.obretro.video.atv.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.leanback.widget.DetailsOverviewLogoPresenter;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import net.obretro.video.atv.R;

public class FullWidthVideoPresenter extends FullWidthDetailsOverviewRowPresenter {

    public FullWidthVideoPresenter(Presenter detailsPresenter) {
        super(detailsPresenter);
    }

    public FullWidthVideoPresenter(Presenter detailsPresenter, DetailsOverviewLogoPresenter logoPresenter) {
        super(detailsPresenter, logoPresenter);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.video_atv__fullwidth_details_overview;
    }

    @Override
    protected void onLayoutLogo(ViewHolder vh, int oldState, boolean logoChanged) {
        View logoView = vh.getLogoViewHolder().view;
        ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();

        // margin for logo is set manually here
        if (getAlignmentMode() != ALIGN_MODE_START) {
            // In any mode other than start alignment, the logo uses leanback's fixed logo start
            // margin.
            logoParams.setMarginStart(logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_logo_margin_start));
        } else {
            // In start alignment the logo's right edge lands on the details left line, e.g. a 200
            // px left line minus a 150 px wide logo gives a 50 px start margin.
            logoParams.setMarginStart(logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_left) - logoParams.width);
        }

        // if you provide own layout for this presenter and logic for logo moving in
        // onLayoutOverviewFrame think twice before you delete this code block
        switch(vh.getState()) {
            case STATE_HALF:
                // In the half state the logo drops below the blank area, the actions row, the
                // description top margin and one body text size, e.g. 200 + 80 + 20 + 16 = 316 px.
                startTranslate(logoView, logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_blank_height)
                        + logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_actions_height)
                        + logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_description_margin_top)
                        + logoView.getResources().getDimensionPixelSize(R.dimen.text_size_body));
                break;
            case STATE_SMALL:
                // In the small state only the description top margin remains above the logo.
                startTranslate(logoView, logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_description_margin_top));
                break;
            default:
                // Any other state, including full, centers the logo on the bottom edge of the
                // blank area, e.g. 300 - 240 / 2 = 180 px.
                startTranslate(logoView, logoView.getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_blank_height) - logoParams.height / 2);
        }
    }

    /* true once the entrance transition has ended; until then the logo is moved without animation */
    private boolean isTransitionEnded;

    /**
     * Moves the logo to the given top margin, animated once the entrance transition has ended.
     * The running animation is cleared before a new one starts.
     */
    private void startTranslate(View logo, int magrinTop) {
        if(isTransitionEnded) {
            logo.clearAnimation();
            // The new animation reads the current top margin as its start, so an interrupted move
            // continues from where the margin was left.
            logo.startAnimation(new TranslateAnimation(logo, magrinTop));
        } else {
            ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) logo.getLayoutParams();
            logoParams.topMargin = magrinTop;
            logo.setLayoutParams(logoParams);
        }
    }

    /**
     * Animates the view's top margin rather than a drawing offset, so the layout itself moves;
     * e.g. from 100 to 316 px, an interpolated time of 0.5 gives 208 px.
     */
    private final static class TranslateAnimation extends Animation {
        private final View view;
        private final int initialValue;
        private final int targetValue;

        private final static int ANIMATION_DURATION = 300;

        public TranslateAnimation(View view, int targetValue) {
            this.view = view;
            ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            this.targetValue = targetValue;
            this.initialValue = logoParams.topMargin;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The 300 ms duration is applied here, when the framework initializes the animation.
            setDuration(ANIMATION_DURATION);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The cast truncates toward zero, so intermediate margins are whole pixels.
            layoutParams.topMargin = (int) (initialValue + (targetValue - initialValue) * interpolatedTime);
            view.setLayoutParams(layoutParams);
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework the view's bounds change during the animation,
            // since the layout params are rewritten each frame.
            return true;
        }
    }

    @Override
    protected void onLayoutOverviewFrame(ViewHolder vh, int oldState, boolean logoChanged) {
        // Moves between the half and full states leave these margins unchanged; only entering or
        // leaving the small state, or a logo change, recomputes them.
        final boolean stateIsSmall = vh.getState() == STATE_SMALL;
        final boolean oldStateIsSmall = oldState == STATE_SMALL;
        if ((stateIsSmall != oldStateIsSmall) || logoChanged) {
            final View overview = vh.view;
            final Resources res = overview.getResources();
            final int logoWidth = vh.getLogoViewHolder().view.getLayoutParams().width;
            int leftMargin = 0;
            int startMargin;
            if (getAlignmentMode() != ALIGN_MODE_START) {
                if (stateIsSmall) {
                    // Outside start alignment, the small state shifts the whole overview in by the
                    // logo margin and starts the content right after the logo width.
                    leftMargin = res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_logo_margin_start);
                    startMargin = logoWidth;
                } else {
                    // In larger states the content starts after the logo width plus the logo
                    // margin, with no overview side margin.
                    startMargin = logoWidth
                            + res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_logo_margin_start);
                }
            } else {
                if (stateIsSmall) {
                    // In start alignment and the small state, the overview is pulled in to where
                    // the logo begins, e.g. 200 - 150 = 50 px, and content starts after the 150 px
                    // logo.
                    leftMargin = res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_left) - logoWidth;
                    startMargin = logoWidth;
                } else {
                    startMargin = res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_left);
                }
            }

            // update margin of overview
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vh.getOverviewView().getLayoutParams();
            // The overview sits at the top in the small state and below the blank area otherwise;
            // left and right margins are kept equal.
            p.topMargin = stateIsSmall ? 0 : res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_blank_height);
            p.rightMargin = p.leftMargin = leftMargin;
            vh.getOverviewView().setLayoutParams(p);

            // update margin start of description frame
            View df = vh.getDetailsDescriptionFrame();
            p = (ViewGroup.MarginLayoutParams) df.getLayoutParams();
            p.setMarginStart(startMargin);
            df.setLayoutParams(p);

            // update margin start of actions row
            View ar = vh.getActionsRow();
            p = (ViewGroup.MarginLayoutParams) ar.getLayoutParams();
            p.setMarginStart(startMargin);
            // The actions row collapses to zero height in the small state.
            p.height = stateIsSmall ? 0 : res.getDimensionPixelSize(androidx.leanback.R.dimen.lb_details_v2_actions_height);
            ar.setLayoutParams(p);
        }

        // overview wraps its content in STATE_FULL
        if (vh.getState() == STATE_FULL) {
            // Applied on every full-state layout, whether or not the margins above were
            // recomputed.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vh.getOverviewView().getLayoutParams();
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            vh.getOverviewView().setLayoutParams(p);
        }
    }

    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
        // the transition is treated as ended 500 ms after the entrance state is set
        super.setEntranceTransitionState(holder, afterEntrance);
        if (afterEntrance) {
            // The Handler posts on the calling thread's looper; the flag is only ever set to true,
            // so later calls never turn the animation back off.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTransitionEnded = true;
                }
            }, 500);
        }
    }
}
