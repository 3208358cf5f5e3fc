/*
 * App bar behavior that blocks touch drags, nested scrolls and flings on the app bar when the
 * attached list cannot scroll. It recomputes the enabled flag when a touch is intercepted, and the
 * nested scroll and fling callbacks then reuse that stored flag. The behavior stays on unless the
 * list sits at its top with the app bar fully expanded. In that state it stays on only if some
 * items are not completely visible.
 */
package net.obretro.catalogue.commons.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

public class RecyclerAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Written by onInterceptTouchEvent and isEnabled, and read by the nested scroll and fling
     * callbacks. It keeps its default false until the first computation.
     */
    private boolean enabled;

    private RecyclerView recyclerView;

    public RecyclerAppBarBehavior() {
        super();
    }

    public RecyclerAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        enabled = calculateEnabled(recyclerView, parent, child);
        return enabled && super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return enabled && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    protected boolean calculateEnabled(RecyclerView recyclerView, CoordinatorLayout parent, AppBarLayout child) {
        // Once the list has scrolled or the bar has partly collapsed, the behavior stays on so the
        // user can scroll back.
        if (recyclerView != null && recyclerView.computeVerticalScrollOffset() <= 0 && isAppBarExpanded(child)) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return false;
            } else {
                int itemCount = adapter.getItemCount();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return false;
                } else {
                    // Any layout manager other than these two keeps 0 here, so it counts as
                    // scrollable whenever there is more than one item.
                    int lastCompletelyVisibleItemPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        lastCompletelyVisibleItemPosition = getLastCompletelyVisibleItemPosition(linearLayoutManager);
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                        int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                        into = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(into);
                        // Uses the entry for the last span only, not the largest value across
                        // spans.
                        lastCompletelyVisibleItemPosition = into[into.length - 1];
                    }
                    // Example: with 10 items, a last fully visible index of 9 fails 9 < 9 and
                    // disables the behavior, while an index of 6 enables it.
                    return lastCompletelyVisibleItemPosition < itemCount - 1;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * A null bar counts as expanded; isEnabled relies on this. The bar is fully expanded when its
     * bottom equals its height, meaning its top is at zero.
     */
    private boolean isAppBarExpanded(AppBarLayout child) {
        if (child == null) {
            return true;
        }
        int distance = child.getHeight() - child.getBottom();
        return distance == 0;
    }


    /**
     * The layout manager's answer is checked against the screen bottom, and the index drops by one
     * if that view is cut off by the display or missing.
     */
    private int getLastCompletelyVisibleItemPosition(LinearLayoutManager dataLayoutManager) {
        int last = dataLayoutManager.findLastCompletelyVisibleItemPosition();

        View lastView = dataLayoutManager.findViewByPosition(last);
        if (!isViewCompletelyVisible(lastView)) {
            last--;
        }
        return last;
    }

    private boolean isViewCompletelyVisible(View view) {
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int height = view.getHeight();
            int heightPixels = view.getResources().getDisplayMetrics().heightPixels;
            return (location[1] + height) <= heightPixels;
        }
        return false;
    }

    /**
     * Calls calculateEnabled with a null bar, which counts as expanded, and overwrites the stored
     * flag that the scroll callbacks read.
     */
    public boolean isEnabled() {
        enabled = calculateEnabled(recyclerView, null, null);
        return enabled;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
