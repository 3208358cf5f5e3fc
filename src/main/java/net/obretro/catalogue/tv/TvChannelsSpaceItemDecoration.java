/*
 * Adds horizontal gaps between the grid columns of the channel list and leaves section title rows
 * without offsets.
 */
package net.obretro.catalogue.tv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.obretro.catalogue.tv.item.TitleItem;
import net.obretro.core.adapter.ArrayItemsAdapter;

public class TvChannelsSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpacing;

    public TvChannelsSpaceItemDecoration(int columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int columnIndex = params.getSpanIndex();
        int columnsCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        int position = parent.getChildAdapterPosition(view);

        ArrayItemsAdapter adapter = (ArrayItemsAdapter) parent.getAdapter();
        // Title items get no offsets at all.
        if (adapter.getItem(position) instanceof TitleItem) {
            return;
        }

        // Inner edges get columnSpacing and the grid's outer edges get none. With 3 columns,
        // column 0 gets only a right gap, column 1 gets both, and column 2 gets only a left gap.
        // Adjacent cells are therefore separated by twice columnSpacing.
        if (columnIndex != 0) {
            outRect.left = columnSpacing;
        }

        if (columnIndex < (columnsCount - 1)) {
            outRect.right = columnSpacing;
        }
    }
}
