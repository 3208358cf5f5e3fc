/*
 * A scroll listener that calls a Callback when forward scrolling brings the list near its end.
 * Configure it with the chained setters, then register it with attach and remove it with detach.
 * On each forward scroll of a LinearLayoutManager, the Threshold decides, and the callback is
 * posted to run later on the RecyclerView's message queue. setDisabled pauses the checks without
 * detaching.
 */
package net.obretro.catalogue.commons.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationManager extends RecyclerView.OnScrollListener {

    private Callback callback;
    /**
     * There is no default, so setConstantThreshold must be called before a forward scroll reaches
     * the check.
     */
    private Threshold threshold;
    private RecyclerView recyclerView;
    private boolean isDisabled;

    public PaginationManager setConstantThreshold(int threshold) {
        this.threshold = new ConstantThreshold(threshold);
        return this;
    }

    public void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public PaginationManager setPaginationCallback(Callback callback) {
        this.callback = callback;
        return this;
    }


    /**
     * A null view, or one without a layout manager, is ignored, so the layout manager must be set
     * before attach.
     */
    public void attach(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(this);
    }

    public void detach() {
        if (recyclerView == null) {
            return;
        }
        // The recyclerView field is kept, so calling detach again calls removeOnScrollListener
        // again.
        recyclerView.removeOnScrollListener(this);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (isDisabled) {
            return;
        }

        if (callback == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids such as AutoGridLayoutManager
        // pass this check.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (shouldHandleScroll(linearLayoutManager.getOrientation(), dx, dy)) {
            if (threshold.isExceeded(recyclerView)) {
                // The call is deferred out of onScrolled, and the callback is checked again in
                // case it was cleared meanwhile. Every forward scroll event while the threshold is
                // exceeded posts another call, so a caller that wants one load per page must guard
                // itself, for example with setDisabled.
                recyclerView.post(() -> {
                    if (callback != null) {
                        callback.onThresholdExceeded();
                    }
                });
            }
        }
    }

    /**
     * Backward or zero movement, and movement across the list's axis, are ignored.
     */
    private boolean shouldHandleScroll(@RecyclerView.Orientation int orientation, int dx, int dy) {
        // If moving forward (scrolling to the right or bottom):
        return (orientation == LinearLayoutManager.VERTICAL && dy > 0)
                || (orientation == LinearLayoutManager.HORIZONTAL && dx > 0);
    }

    public interface Callback {

        void onThresholdExceeded();
    }

    public interface Threshold {
        boolean isExceeded(RecyclerView recyclerView);
    }

    public static class ConstantThreshold implements Threshold {
        private final int visibleThreshold;

        public ConstantThreshold(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public boolean isExceeded(RecyclerView recyclerView) {
            final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Example: 20 items, threshold 5. A last visible position of 14 gives 20 <= 19, which
            // is false; at 15 it gives 20 <= 20, which is true. With no visible item the position
            // is -1.
            return totalItemCount <= (lastVisibleItem + visibleThreshold);
        }
    }
}
