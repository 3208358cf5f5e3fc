/*
 * Builds a titled row of video cards from a list of videos, as a standalone helper for search
 * screens.
 */
package net.obretro.tv.categories.search;

import android.content.Context;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.Row;

import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.utils.LangUtils;

final class SearchRows {

    static Row createVideoRow(Context context, List<CompactVideo> videos) {
        // Stays null when LangUtils.isNotEmpty rejects the list, so callers must check before
        // adding the row.
        Row row = null;
        if (LangUtils.isNotEmpty(videos)) {
            VideoCardPresenter itemPresenter = new VideoCardPresenter(context);
            ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(itemPresenter);
            rowAdapter.addAll(0, videos);
            // The header uses id 0 and the search_results string, and the row gets the same id as
            // SearchFragment's results row.
            row = new ListRow(new HeaderItem(0, context.getString(R.string.search_results)), rowAdapter);
            row.setId(R.id.search_results_row_id);
        }
        return row;
    }

}
