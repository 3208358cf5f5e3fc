package net.obretro.catalogue.commons.utils;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a sticky copy of the header for the top visible item over the list, and pushes it up when
 * the next header reaches it.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderInterface listener;
    private final int horizontalOffset;
    private View currentHeader;

    public HeaderItemDecoration(int horizontalOffset, StickyHeaderInterface listener) {
        this.listener = listener;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // A fresh header view is created and bound on every draw pass.
        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        if (currentHeader == null) {
            return;
        }

        this.currentHeader = currentHeader;
        // The header is never attached to the parent, so it must be measured and laid out by hand
        // before its bottom can be read or it can be drawn.
        fixLayoutSize(parent, this.currentHeader);
        View childInContact = getChildInContact(parent, this.currentHeader.getBottom());

        // A header touching the sticky header's bottom edge pushes it up instead of letting the
        // two overlap.
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, this.currentHeader, childInContact);
            return;
        }

        drawHeader(c, this.currentHeader);
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Picks the first child whose vertical span holds the contact point, top inclusive and
            // bottom exclusive.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                childInContact = child;
                break;
            }
        }
        return childInContact;
    }

    /**
     * Measures the header to the parent's width and lays it out at the top left.
     *
     * @param parent the recyclerView
     * @param changedView the header view to measure and layout
     */
    private void fixLayoutSize(ViewGroup parent, View changedView) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The height is unconstrained so the header can take its own height instead of being
        // squeezed to the list's height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                changedView.getLayoutParams().width);

        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                changedView.getLayoutParams().height);

        changedView.measure(childWidthSpec, childHeightSpec);

        // Laid out at the origin; drawing moves the canvas to the real position instead.
        changedView.layout(0, 0, changedView.getMeasuredWidth(), changedView.getMeasuredHeight());
    }

    /**
     * Returns the header view for a given item position, or null if the item has no header.
     */
    private View getHeaderViewForItem(int position, RecyclerView parent) {
        int headerPosition = listener.getHeaderPositionForItem(position);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        View header = listener.createHeaderView(parent);
        listener.bindHeaderData(header, headerPosition);
        return header;
    }

    protected View getCurrentHeader() {
        return currentHeader;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(horizontalOffset, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Moves the current header up so its bottom sits on the incoming header's top.
        float dy = nextHeader.getTop() - currentHeader.getHeight();
        c.translate(horizontalOffset, dy);
        currentHeader.draw(c);
        c.restore();
    }

    public interface StickyHeaderInterface {
        /**
         * This method gets called by {@link HeaderItemDecoration} to fetch the position of the header for the item at the given position.
         *
         * @param itemPosition the position of the item for which we want the header position
         * @return the position of the header
         */
        int getHeaderPositionForItem(int itemPosition);

        View createHeaderView(ViewGroup parent);

        /**
         * This method gets called by {@link HeaderItemDecoration} to set the data on the header
         *
         * @param header the header view to be updated
         * @param headerPosition the position of the header (on which you should base the data to update)
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * This method gets called by {@link HeaderItemDecoration} to verify whether the item represents a header
         */
        boolean isHeader(int itemPosition);
    }
}
