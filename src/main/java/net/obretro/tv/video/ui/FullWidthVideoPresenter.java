/*
 * Lays out a full-width details row whose logo and overview frame shift as the row moves between
 * its FULL, HALF and SMALL states. onLayoutLogo sets the logo's start margin by alignment mode and
 * its top margin by state. onLayoutOverviewFrame repositions the frame, description and actions.
 * Until isTransitionEnded is set, 500 ms after the entrance transition finishes, top-margin
 * changes apply at once; after that, startTranslate animates them with the inner
 * TranslateAnimation.
 */
package net.obretro.tv.video.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.support.v17.leanback.widget.DetailsOverviewLogoPresenter;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import net.obretro.tv.R;

public class FullWidthVideoPresenter extends FullWidthDetailsOverviewRowPresenter {

    /**
     * Shared by every row this presenter lays out; once set it is never cleared, so every later
     * logo move is animated.
     */
    private boolean isTransitionEnded;

    public FullWidthVideoPresenter(Presenter detailsPresenter) {
        super(detailsPresenter);
    }

    public FullWidthVideoPresenter(Presenter detailsPresenter, DetailsOverviewLogoPresenter logoPresenter) {
        super(detailsPresenter, logoPresenter);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fullwidth_details_overview;
    }

    @Override
    protected void onLayoutLogo(ViewHolder viewHolder, int oldState, boolean logoChanged) {
        View v = viewHolder.getLogoViewHolder().view;
        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        switch (getAlignmentMode()) {
            case ALIGN_MODE_MIDDLE: {
                // In middle alignment the logo ends at the lb_details_v2_left line, so its width
                // is subtracted from that offset: a 300 px offset and a 200 px logo give a 100 px
                // start margin.
                lp.setMarginStart(v.getResources().getDimensionPixelSize(
                        R.dimen.lb_details_v2_left) - lp.width);
                break;
            }
            case ALIGN_MODE_START:
            default: {
                lp.setMarginStart(v.getResources().getDimensionPixelSize(
                        R.dimen.lb_details_v2_logo_margin_start));
                break;
            }
        }

        // HALF pushes the logo below the blank area, the actions row, the description top margin
        // and one body text line. SMALL uses only the description top margin. FULL centres the
        // logo vertically on the blank area's bottom edge by subtracting half its height.
        switch (viewHolder.getState()) {
            case STATE_HALF:
                startTranslate(v, v.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)
                        + v.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_actions_height)
                        + v.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_description_margin_top)
                        + v.getResources().getDimensionPixelSize(R.dimen.text_size_body));

                break;
            case STATE_SMALL:
                startTranslate(v, v.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_description_margin_top));
                break;
            case STATE_FULL:
            default:
                startTranslate(v, v.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)
                        - lp.height / 2);
                break;
        }
    }

    private void startTranslate(View view, int targetValue) {
        // Before the entrance transition settles, the margin is set directly so the first layout
        // does not animate; afterwards any running move is cleared and a new one starts from the
        // current top margin.
        if (isTransitionEnded) {
            view.clearAnimation();
            view.startAnimation(new TranslateAnimation(view, targetValue));
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.topMargin = targetValue;
            view.setLayoutParams(lp);
        }
    }

    @Override
    protected void onLayoutOverviewFrame(ViewHolder viewHolder,
                                         int oldState,
                                         boolean logoChanged) {
        boolean wasBelow = oldState == STATE_SMALL;
        boolean isBelow = viewHolder.getState() == STATE_SMALL;
        // Margins depend only on whether the state is SMALL and on the logo width, so they are
        // recomputed only when the row enters or leaves STATE_SMALL or the logo changes.
        if (wasBelow != isBelow || logoChanged) {
            Resources res = viewHolder.view.getResources();

            int frameMarginStart = 0;
            int overviewMarginStart = 0;
            int logoViewWidth = viewHolder.getLogoViewHolder().view.getLayoutParams().width;
            switch (getAlignmentMode()) {
                case ALIGN_MODE_MIDDLE: {
                    if (isBelow) {
                        frameMarginStart = res.getDimensionPixelSize(R.dimen.lb_details_v2_left) - logoViewWidth;
                        overviewMarginStart = logoViewWidth;
                    } else {
                        frameMarginStart = 0;
                        overviewMarginStart = res.getDimensionPixelSize(R.dimen.lb_details_v2_left);
                    }
                    break;
                }
                case ALIGN_MODE_START:
                default: {
                    if (isBelow) {
                        frameMarginStart = res.getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start);
                        overviewMarginStart = logoViewWidth;
                    } else {
                        frameMarginStart = 0;
                        // In start alignment the content beside the logo begins after the logo and
                        // its margin: a 200 px logo with a 48 px margin gives 248 px.
                        overviewMarginStart = logoViewWidth + res.getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start);
                    }
                    break;
                }
            }
            ViewGroup.MarginLayoutParams lpFrame = (ViewGroup.MarginLayoutParams) viewHolder.getOverviewView().getLayoutParams();
            // In SMALL the frame loses its top gap and the actions row collapses to zero height;
            // other states restore the blank height and the actions height.
            lpFrame.topMargin = isBelow ? 0 : res.getDimensionPixelSize(R.dimen.lb_details_v2_blank_height);
            lpFrame.rightMargin = frameMarginStart;
            lpFrame.leftMargin = frameMarginStart;
            viewHolder.getOverviewView().setLayoutParams(lpFrame);

            View rightPanel = viewHolder.getDetailsDescriptionFrame();
            ViewGroup.MarginLayoutParams mlpRightPanel = (ViewGroup.MarginLayoutParams) rightPanel.getLayoutParams();
            mlpRightPanel.setMarginStart(overviewMarginStart);
            rightPanel.setLayoutParams(mlpRightPanel);

            View actionsPanel = viewHolder.getActionsRow();
            ViewGroup.MarginLayoutParams mlpActionsPanel = (ViewGroup.MarginLayoutParams) actionsPanel.getLayoutParams();
            mlpActionsPanel.setMarginStart(overviewMarginStart);
            mlpActionsPanel.height = isBelow ? 0 : res.getDimensionPixelSize(R.dimen.lb_details_v2_actions_height);
            actionsPanel.setLayoutParams(mlpActionsPanel);
        }
        // Checked on every call, so FULL always gets a wrap-content frame height even when the
        // margins above were left unchanged.
        if (viewHolder.getState() == STATE_FULL) {
            ViewGroup.MarginLayoutParams lpFrame = (ViewGroup.MarginLayoutParams) viewHolder.getOverviewView().getLayoutParams();
            lpFrame.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.getOverviewView().setLayoutParams(lpFrame);
        }
    }

    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterTransition) {
        super.setEntranceTransitionState(holder, afterTransition);
        if (afterTransition) {
            // The flag flips 500 ms later through a Handler on the calling thread's Looper, so
            // layout passes within that window still set margins directly.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTransitionEnded = true;
                }
            }, 500);
        }
    }

    private static final class TranslateAnimation extends Animation {
        private static final int ANIMATION_DURATION = 300;

        private final View view;
        private final int initialValue;
        private final int targetValue;

        /**
         * The start value is captured here, so the animation begins from the top margin the view
         * has when startTranslate runs.
         */
        public TranslateAnimation(View view, int targetValue) {
            this.view = view;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            this.targetValue = targetValue;
            this.initialValue = lp.topMargin;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(ANIMATION_DURATION);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Linear between start and target: from 0 to 200 px, an interpolatedTime of 0.5 gives
            // 100 px; each setLayoutParams call requests a new layout.
            lp.topMargin = (int) (initialValue + (targetValue - initialValue) * interpolatedTime);
            view.setLayoutParams(lp);
        }
    }
}
