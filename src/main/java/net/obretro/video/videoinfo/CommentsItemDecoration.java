/*
 * Adds spacing between cells of a comments grid laid out by a GridLayoutManager. Only left and top
 * gaps are set, so outer edges get none. For example, with spacing 8 and 2 spans, position 3 in
 * span 1 gets left 8 and top 8, while position 0 gets neither.
 */
package net.obretro.video.videoinfo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommentsItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public CommentsItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // The casts assume the RecyclerView uses a GridLayoutManager; any other manager throws
        // ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // Only cells after the first column get a left gap, so the gap sits between columns.
        if (spanIndex > 0) {
            outRect.left = spacing;
        }
        // Positions below spanCount are treated as the first row and get no top gap; this matches
        // rows only when each item takes one span.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
