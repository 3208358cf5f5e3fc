/*
 * Holds a precomputed DiffUtil result for one row, together with the row's new items and whether
 * its old data was empty. dispatchUpdatesToRow finds the row by id in the fragment adapter and
 * swaps in the new dataset. It then replays the diff so the adapter emits item-level changes.
 */
package net.obretro.tv.categories.iwatch;

import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v7.util.DiffUtil;

import java.util.Collection;

import net.obretro.tv.categories.iwatch.ui.DiffObjectAdapter;
import net.obretro.tv.categories.iwatch.ui.ExpandableDiffListRow;
import net.obretro.tv.utils.RowUtils;
import net.obretro.utils.LangUtils;

class RowDiffResult {

    private final int            rowId;
    private final DiffUtil.DiffResult result;
    private final Collection     updatedDataset;
    private final boolean        dataWasEmpty;

    RowDiffResult(int rowId, DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty)
    {
        this.rowId          = rowId;
        this.result         = result;
        this.dataWasEmpty   = dataWasEmpty;
        this.updatedDataset = updatedDataset;
    }

    void dispatchUpdatesToRow(ArrayObjectAdapter fragmentAdapter) {
        // If the row is missing, or its adapter is not a DiffObjectAdapter, the row is left as it
        // is and nothing is dispatched.
        ListRow row = (ListRow) RowUtils.findRowById(fragmentAdapter, rowId);
        if (row != null) {
            ObjectAdapter rowAdapter = row.getAdapter();
            if (rowAdapter instanceof DiffObjectAdapter) {
                DiffObjectAdapter diffRowAdapter = (DiffObjectAdapter) rowAdapter;
                if (row instanceof ExpandableDiffListRow) {
                    ExpandableDiffListRow diffListRow = (ExpandableDiffListRow) row;
                    // Keeps the trailing card, which this code takes to be the last adapter item.
                    // For example, with 11 items including the card, items 0 to 9 are removed and
                    // the new dataset is inserted in front of the card.
                    int itemCount = diffListRow.hasTrailingCard() ? diffRowAdapter.size() - 1 : diffRowAdapter.size();
                    diffRowAdapter.removeItems(0, itemCount, false);
                    diffRowAdapter.addAll(0, updatedDataset, false);
                    diffListRow.checkTrailingCard();
                } else {
                    diffRowAdapter.clear(false);
                    diffRowAdapter.addAll(0, updatedDataset, false);
                }

                // Runs after the data swap, so the adapter already holds the new items when the
                // diff's insert, remove and change callbacks arrive.
                result.dispatchUpdatesTo(diffRowAdapter);
            }
        }
    }

    int getId() {
        return rowId;
    }

    boolean isPreviousDataEmpty() {
        return dataWasEmpty;
    }

    /**
     * Checks the stored new dataset; the old state is the dataWasEmpty flag captured when the diff
     * was built.
     */
    boolean isUpdatedDataEmpty() {
        return LangUtils.isEmpty(updatedDataset);
    }
}
