/*
 * Holds a precomputed DiffUtil result for one row together with the row's new items, and applies
 * both to that row inside the screen's rows adapter. The row is looked up by id; if it is missing
 * or its adapter is not a DiffObjectAdapter, nothing happens. The two emptiness checks let a
 * caller tell whether a row went from empty to filled or the reverse.
 */
package net.obretro.catalogue.atv.iwatch;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;

import net.obretro.catalogue.atv.iwatch.ui.DiffObjectAdapter;
import net.obretro.catalogue.atv.iwatch.ui.ExpandableDiffListRow;
import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.utils.LangUtils;

class RowDiffResult{

    private final int rowId;
    private final DiffUtil.DiffResult result;
    private final boolean dataWasEmpty;
    private final Collection updatedDataset;

    RowDiffResult(int rowId, DiffUtil.DiffResult result, Collection dataset, boolean emptyDataset) {

        this.rowId = rowId;
        this.result = result;
        this.dataWasEmpty = emptyDataset;
        this.updatedDataset = dataset;
    }

    void dispatchUpdatesToRow(ArrayObjectAdapter rowsAdapter) {

        // Any row found under this id must be a ListRow, or the cast throws ClassCastException.
        ListRow row = (ListRow) RowUtils.findRowById(rowsAdapter, rowId);
        if(row != null) {
            ObjectAdapter adapter = row.getAdapter();
            if (adapter instanceof DiffObjectAdapter) {
                DiffObjectAdapter diffObjectAdapter = (DiffObjectAdapter) adapter;
                int itemCount = diffObjectAdapter.size();
                if(row instanceof ExpandableDiffListRow) {
                    // Replace the items but keep the trailing card, if any.
                    ExpandableDiffListRow expandedRow = (ExpandableDiffListRow) row;
                    // Example: with eleven items and a trailing card, the first ten are removed,
                    // so the card sits at index 0 and the new items are added in front of it.
                    diffObjectAdapter.removeItems(0, expandedRow.hasTrailingCard() ? itemCount - 1 : itemCount, false);
                    diffObjectAdapter.addAll(0, updatedDataset, false);
                    expandedRow.checkTrailingCard();
                }
                else {
                    diffObjectAdapter.clear(false);
                    diffObjectAdapter.addAll(0, updatedDataset, false);
                }
                // The contents are swapped first with the false flag, and the diff is dispatched
                // only afterwards.
                result.dispatchUpdatesTo(diffObjectAdapter);
            }
        }
    }

    int getId() {
        return rowId;
    }

    boolean isPreviousDataEmpty() {
        return dataWasEmpty;
    }

    boolean isUpdatedDataEmpty() {
        return LangUtils.isEmpty(updatedDataset);
    }
}
