/*
 * Turns a Leanback list row into a timed slider: attaching or expanding the row, or any
 * scroll-state change in its grid, posts a SliderPageChangeRunnable for that grid to run ten
 * seconds later. One lazily created Handler serves every row this presenter binds, and each
 * scheduling call first clears all of its pending callbacks, so at most one runnable waits at a
 * time. Detaching a row clears them too.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

public class SliderRowPresenter extends ListRowPresenter {
    /**
     * Delay in milliseconds before the posted runnable runs, so 10000 is ten seconds.
     */
    private static final int PAGE_CHANGE_INTERVAL = 10000;
    private Handler handler;
    private int selectedPosition = 0;

    /**
     * Shared by all rows. Each scroll-state change, including the return to idle, records the
     * grid's selection and restarts the ten-second wait, so user scrolling delays the next timed
     * run.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            final HorizontalGridView gridView = (HorizontalGridView) recyclerView;
            selectedPosition = gridView.getSelectedPosition();
            scrollToNext(recyclerView);
        }
    };

    public SliderRowPresenter() {
        super(FocusHighlight.ZOOM_FACTOR_XSMALL);
        setSyncActivatePolicy(SYNC_ACTIVATED_CUSTOM);
        enableChildRoundedCorners(false);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        final ViewHolder vh = (ViewHolder) getRowViewHolder(holder);
        if (vh == null) return;
        final HorizontalGridView gridView = vh.getGridView();
        // Removing first keeps the same listener from being registered twice when a grid's holder
        // is initialised again.
        gridView.removeOnScrollListener(scrollListener);
        gridView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewDetachedFromWindow(holder);
        stopScroll();
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
        super.onRowViewExpanded(holder, expanded);
        final ViewHolder vh = (ViewHolder) getRowViewHolder(holder);
        if( vh != null ) {
            final HorizontalGridView gridView = vh.getGridView();
            scrollToNext(gridView);
        }
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        super.onRowViewSelected(holder, selected);
        // The header is hidden on every selection change, so the slider row never shows its title.
        if (holder.getHeaderViewHolder() != null && holder.getHeaderViewHolder().view != null) {
            holder.getHeaderViewHolder().view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewAttachedToWindow(holder);
        final HorizontalGridView gridView = ((ListRowView) holder.view).getGridView();
        scrollToNext(gridView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelected(final int selected) {
        this.selectedPosition = selected;
    }

    public void scrollToNext(final RecyclerView recyclerView) {
        if (handler == null) {
            // Created on the first call, so it binds to the looper of the thread making that call.
            handler = new Handler();
        }
        // Clearing first restarts the countdown instead of stacking runnables.
        stopScroll();
        handler.postDelayed(new SliderPageChangeRunnable(recyclerView, this), PAGE_CHANGE_INTERVAL);
    }

    public void stopScroll() {
        if (handler != null) {
            // A null token removes every pending callback and message, which affects all rows
            // sharing this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
