/*
 * Paints a header for the day of the topmost child over the list, after the items are drawn, using
 * the view from AtvStickyHeaderAdapter. The header is inflated without a parent and never added to
 * the RecyclerView, so it is measured and laid out by hand on every pass before being drawn onto
 * the canvas.
 */
package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the day header of the topmost visible program over the list.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final AtvStickyHeaderAdapter headerAdapter;

    public StickyHeaderDecoration(Context context, AtvStickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        // Child 0 is the topmost laid-out view, so the header shows the day of its program.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION) return;
        View header = headerAdapter.getHeaderView(parent, position);
        if (header == null) return;

        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        header.draw(canvas);
    }
}
