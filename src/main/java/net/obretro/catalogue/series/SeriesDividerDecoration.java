/*
 * Reserves gaps around grid cells of the series list so a divider stroke fits between them: every
 * cell gets a bottom gap, and cells past the first column get a left gap unless they hold a title
 * item.
 */
package net.obretro.catalogue.series;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.obretro.catalogue.series.items.TitleItem;
import net.obretro.core.adapter.ArrayItemsAdapter;

public class SeriesDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public SeriesDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // we set the stroke width before as a decoration bound offset
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        int position = parent.getChildAdapterPosition(view);

        ArrayItemsAdapter adapter = (ArrayItemsAdapter) parent.getAdapter();
        final boolean showLeft = !(adapter.getItem(position) instanceof TitleItem) && (column > 0);
        final boolean showBottom = true;

        // The drawable's intrinsic height serves as stroke thickness on both edges; with a 2px
        // divider, a column 1 cell gets left=2 and bottom=2, while a column 0 cell keeps left=0.
        if (showLeft) outRect.left = divider.getIntrinsicHeight();
        if (showBottom) outRect.bottom = divider.getIntrinsicHeight();
    }
}
