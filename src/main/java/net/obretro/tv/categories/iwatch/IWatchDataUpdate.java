/*
 * Collects one row diff per category, each tagged with the row's resource id, and later applies
 * them to the leanback rows adapter. Rows whose new data is empty are removed, and all others
 * receive their diff. It also reports which rows had empty old data, so the fragment can add those
 * rows before dispatching.
 */
package net.obretro.tv.categories.iwatch;

import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v7.util.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.obretro.tv.R;
import net.obretro.tv.utils.RowUtils;

class IWatchDataUpdate {

    /**
     * Filled in the order the provider adds updates: bought, recommended, favorite videos,
     * favorite channels, then watch history.
     */
    private List<RowDiffResult> updates = new ArrayList<>();

    void dispatchUpdates(ArrayObjectAdapter fragmentAdapter) {
        for (RowDiffResult update : updates) {
            // A row that becomes empty is removed instead of being diffed down to zero items.
            if (update.isUpdatedDataEmpty()) {
                RowUtils.removeRow(fragmentAdapter, update.getId());
            } else {
                update.dispatchUpdatesToRow(fragmentAdapter);
            }
        }
    }

    void addRecommendedUpdate(DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty) {
        updates.add(new RowDiffResult(R.id.category_recommended, result, updatedDataset, dataWasEmpty));
    }

    void addWatchHistoryUpdate(DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty) {
        updates.add(new RowDiffResult(R.id.category_watch_history, result, updatedDataset, dataWasEmpty));
    }

    void addFavoriteVideoUpdate(DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty) {
        updates.add(new RowDiffResult(R.id.category_favorites, result, updatedDataset, dataWasEmpty));
    }

    void addFavoriteChannelsUpdate(DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty) {
        updates.add(new RowDiffResult(R.id.category_tv_favorite, result, updatedDataset, dataWasEmpty));
    }

    void addBoughtUpdate(DiffUtil.DiffResult result, Collection updatedDataset, boolean dataWasEmpty) {
        updates.add(new RowDiffResult(R.id.category_bought, result, updatedDataset, dataWasEmpty));
    }

    /**
     * Ids come back in the order the updates were added, not in row order, so the fragment uses
     * indexForRow to place each new row.
     */
    List<Integer> getUpdateIdsWithEmptyPreviousData() {
        List<Integer> ids = new ArrayList<>();
        for (RowDiffResult update : updates) {
            if (update.isPreviousDataEmpty()) {
                ids.add(update.getId());
            }
        }
        return ids;
    }
}
