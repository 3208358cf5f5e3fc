/*
 * Presents the slider row so that it advances one item every PAGE_CHANGE_INTERVAL milliseconds.
 * scrollToNext cancels any pending step and posts a SliderPageChangeRunnable, which advances the
 * selection and calls scrollToNext again, forming a repeating cycle. Attaching or expanding the
 * row and every scroll state change restart the timer, and detaching stops it. The scroll listener
 * and the runnable share selectedPosition.
 */
package net.obretro.tv.categories.digest.presenter;

import android.os.Handler;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.ListRowView;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.obretro.tv.categories.digest.helper.SliderPageChangeRunnable;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;

public class SliderRowPresenter extends NoPrefetchListRowPresenter {

    /**
     * Delay in milliseconds between automatic page changes, which is ten seconds.
     */
    private final static int PAGE_CHANGE_INTERVAL = 10000;

    private int selectedPosition = 0;
    private Handler handler;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            HorizontalGridView gridView = (HorizontalGridView) recyclerView;
            selectedPosition = gridView.getSelectedPosition();
            scrollToNext(recyclerView);
        }
    };

    public SliderRowPresenter() {
        super(4);
        setSyncActivatePolicy(ListRowPresenter.SYNC_ACTIVATED_CUSTOM);
        enableChildRoundedCorners(false);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        ListRowPresenter.ViewHolder vh = (ListRowPresenter.ViewHolder) getRowViewHolder(holder);
        if (vh != null) {
            // Removing before adding keeps the listener from being attached twice to the same
            // grid.
            vh.getGridView().removeOnScrollListener(scrollListener);
            vh.getGridView().addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewDetachedFromWindow(vh);
        stopScroll();
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
        super.onRowViewExpanded(holder, expanded);
        ListRowPresenter.ViewHolder vh = (ListRowPresenter.ViewHolder) getRowViewHolder(holder);
        if (vh != null) {
            scrollToNext(vh.getGridView());
        }
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        super.onRowViewSelected(holder, selected);
        if((holder.getHeaderViewHolder() != null) && (holder.getHeaderViewHolder().view != null)) {
            // Hides the row header on every selection change, so the slider shows without a title.
            holder.getHeaderViewHolder().view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewAttachedToWindow(vh);
        scrollToNext(((ListRowView)vh.view).getGridView());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
    }

    public void scrollToNext(RecyclerView gridView) {
        if(handler == null) {
            // Created lazily on the first call; Handler() binds to the calling thread's Looper, so
            // that call must come from a thread with a Looper, such as the main thread.
            handler = new Handler();
        }

        // Cancelling first keeps at most one pending step, so repeated calls postpone the advance
        // instead of stacking steps.
        stopScroll();
        handler.postDelayed(new SliderPageChangeRunnable(gridView, this), PAGE_CHANGE_INTERVAL);
    }

    public void stopScroll() {
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
