/*
 * Adds a bottom margin under the last adapter item only; with 5 items, just position 4 gets
 * lastItemMargin and the others keep the offsets they were given.
 */
package net.obretro.core.presenters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastItemMarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Public and mutable, and read each time offsets are computed.
     */
    public int lastItemMargin;

    public LastItemMarginDecoration(int lastItemMargin) {
        super();
        this.lastItemMargin = lastItemMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, lastItemMargin);
        }
    }
}
