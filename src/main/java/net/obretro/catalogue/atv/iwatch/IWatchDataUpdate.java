/*
 * Collects one diff result per page row, keyed by the row's category id, and applies them to the
 * leanback rows adapter. The provider adds a result for each row; the fragment first reads the ids
 * whose previous data was empty to insert those rows, then calls dispatchUpdates.
 */
package net.obretro.catalogue.atv.iwatch;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.utils.RowUtils;

class IWatchDataUpdate {

    private List<RowDiffResult> updates = new ArrayList<>();

    void dispatchUpdates(ArrayObjectAdapter adapter) {
        for (RowDiffResult rowDiffResult : updates) {
            // A row whose updated data is empty is removed from the adapter instead of receiving
            // its diff.
            if (rowDiffResult.isUpdatedDataEmpty()) {
                RowUtils.removeRow(adapter, rowDiffResult.getId());
            } else {
                rowDiffResult.dispatchUpdatesToRow(adapter);
            }
        }
    }
    
    /**
     * Each add method differs only in the row id; the id must match the one the fragment uses to
     * find and create the row.
     */
    void addRecommendedUpdate(DiffUtil.DiffResult diff, Collection newData, boolean isPreviousEmpty) {
        updates.add(new RowDiffResult(R.id.category_recommended, diff, newData, isPreviousEmpty));
    }

    void addWatchHistoryUpdate(DiffUtil.DiffResult diff, Collection newData, boolean isPreviousEmpty) {
        updates.add(new RowDiffResult(R.id.category_watch_history, diff, newData, isPreviousEmpty));
    }

    void addFavoriteVideoUpdate(DiffUtil.DiffResult diff, Collection newData, boolean isPreviousEmpty) {
        updates.add(new RowDiffResult(R.id.category_favorites, diff, newData, isPreviousEmpty));
    }

    void addFavoriteChannelsUpdate(DiffUtil.DiffResult diff, Collection newData, boolean isPreviousEmpty) {
        updates.add(new RowDiffResult(R.id.category_tv_favorite, diff, newData, isPreviousEmpty));
    }

    void addBoughtUpdate(DiffUtil.DiffResult diff, Collection newData, boolean isPreviousEmpty) {
        updates.add(new RowDiffResult(R.id.category_bought, diff, newData, isPreviousEmpty));
    }

    /**
     * Ids are returned in the order the results were added.
     */
    List<Integer> getUpdateIdsWithEmptyPreviousData() {
        List<Integer> ids = new ArrayList<>();
        for (RowDiffResult rowDiffResult : updates) {
            if (rowDiffResult.isPreviousDataEmpty()) {
                ids.add(rowDiffResult.getId());
            }
        }
        return ids;
    }
}
