/*
 * Supplies horizontal spacing for grid items so that gaps appear only between columns, not at the
 * outer edges. The column comes from the GridLayoutManager's span lookup; any other layout manager
 * counts as a single column and gets no spacing.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.obretro.core.catalogue.presenters.R;

public class HorizontalSpacingProvider implements HorizontalSpacingItemDecoration.SpacingProvider {

    private Resources resources;
    private RecyclerView.LayoutManager layoutManager;

    private int totalColumns;


    public HorizontalSpacingProvider(Resources resources, RecyclerView.LayoutManager layoutManager) {
        this.resources = resources;
        this.layoutManager = layoutManager;


        // The span count is read once here, so a later change to the grid's span count is not
        // picked up.
        if (layoutManager instanceof GridLayoutManager) {
            totalColumns = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            totalColumns = 1;
        }
    }


    @Override
    public int getStartSpacing(int position) {
        // With 3 columns, column 0 gets start 0 and end padding, column 1 gets both, and column 2
        // gets start padding and end 0; with one column both sides are 0.
        return getItemColumn(position) > 0 ? padding_x2() : 0;
    }

    @Override
    public int getEndSpacing(int position) {
        return getItemColumn(position) < totalColumns - 1 ? padding_x2() : 0;
    }

    private int getItemColumn(int position) {
        return (layoutManager instanceof GridLayoutManager)
                ? ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(position, totalColumns)
                : 0;
    }

    private int padding_x2() {
        // Resolved on each call and converted to whole pixels.
        return resources.getDimensionPixelSize(R.dimen.padding_x2);
    }
}
