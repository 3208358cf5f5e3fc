/*
 * Draws a sticky header over a horizontally scrolling LinearLayoutManager list. On each draw pass
 * onDrawOver inflates a fresh header, binds it for the first visible position, and measures and
 * lays it out because it is never attached to the window. It then finds the child under the
 * header's right edge and draws the header pinned at the left. The header slides left as that
 * child's left edge moves inside the header's width.
 */
package net.obretro.video.videoinfo;

import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MembersHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the header content for a given adapter position.
     */
    private final StickyHeaderInterface listener;
    private final int layoutResId;
    /**
     * Padding in pixels applied to both sides of the header; it is also the threshold for drawing
     * the header unshifted.
     */
    private final int horizontalOffset;


    public MembersHeaderItemDecoration(StickyHeaderInterface listener, @LayoutRes int layoutResId, int horizontalOffsetPx) {
        this.listener = listener;
        this.layoutResId = layoutResId;
        this.horizontalOffset = horizontalOffsetPx;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Assumes a LinearLayoutManager; the cast fails for other managers.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int horizontalChildPosition = manager.findFirstVisibleItemPosition();
        // -1 means no item is visible, for example an empty adapter, so nothing is drawn.
        if (horizontalChildPosition == -1) {
            return;
        }

        View horizontalChild = getHeaderViewForItem(horizontalChildPosition, parent);
        // The inflated view has no size until it is measured and laid out, so draw would render
        // nothing without this step.
        fixLayoutSize(parent, horizontalChild);

        // Looks for the child that straddles the header's right edge; that child decides whether
        // the header stays in place or is pushed left.
        View horizontalNextChild = getChildInContact(parent, horizontalChild.getRight());
        drawHeader(c, horizontalChild, horizontalNextChild);
    }

    /**
     * Returns the first child whose span left <= contactPoint < right, scanning attached children
     * in order, or null if none covers the point.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getRight() > contactPoint) {
                if (child.getLeft() <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }


    /**
     * Inflates a new header on every call with the RecyclerView as layout parent but not attached,
     * so its LayoutParams are available for measuring.
     */
    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View headerView = inflater.inflate(layoutResId, parent, false);
        headerView.setPadding(horizontalOffset, 0, horizontalOffset, 0);
        listener.bindHeaderData(headerView, itemPosition);
        return headerView;
    }

    private void drawHeader(Canvas c, View header, View nextChild) {
        // With no child at the header's edge, the header is not drawn at all.
        if (null == nextChild) return;

        Log.d("STICKY", "next left: " + nextChild.getLeft() + " width: " + header.getWidth() + " offset: " + horizontalOffset);

        // Example with offset 16 and header width 200: a next child starting at 10 leaves the
        // header drawn at x 0. One starting at 150 shifts it by 150 - 200 = -50. One starting at
        // 250 matches neither branch, so nothing is drawn.
        if (nextChild.getLeft() <= horizontalOffset) {
            // save and restore keep the translation from leaking into later drawing on the shared
            // canvas.
            c.save();
            header.draw(c);
            c.restore();
        } else if (nextChild.getLeft() < header.getWidth()) {
            c.save();
            c.translate(nextChild.getLeft() - header.getWidth(), 0);
            header.draw(c);
            c.restore();
        }
    }

    /**
     * Measures the header as a child of the RecyclerView using its own LayoutParams, then lays it
     * out at the origin.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // An unspecified height lets the header take whatever height its layout asks for instead
        // of being forced to the list's height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // Laid out at 0,0; where it appears on screen comes only from the canvas translation in
        // drawHeader.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }


    /**
     * Implemented by the owner of the list to fill the inflated header view for a position.
     */
    public interface StickyHeaderInterface {
        void bindHeaderData(View header, int headerPosition);
    }
}
