/*
 * Builds the leanback rows of the iWatch screen and works out where a row belongs among the rows
 * already shown. createIWatchRows turns an IWatchData into one row for each non-empty list.
 * createRow builds an empty row of one kind by id so it can be inserted later, and indexForRow
 * gives that insertion position. The video rows and the favourite-channels row share one shape: a
 * DiffObjectAdapter with a kind-specific presenter, a header and row id equal to the category id,
 * and a trailing watch-all card. ROWS_ORDER fixes the display order.
 */
package net.obretro.catalogue.atv.iwatch;

import android.content.Context;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.iwatch.ui.DiffObjectAdapter;
import net.obretro.catalogue.atv.iwatch.ui.ExpandableDiffListRow;
import net.obretro.catalogue.atv.iwatch.ui.IWatchTvChannelListRow;
import net.obretro.catalogue.atv.iwatch.ui.IWatchTvItemPresenter;
import net.obretro.catalogue.atv.iwatch.ui.IWatchVideoItemPresenter;
import net.obretro.catalogue.atv.iwatch.ui.IWatchVideoListRow;
import net.obretro.catalogue.atv.iwatch.ui.TextStubCard;
import net.obretro.catalogue.atv.iwatch.ui.TvTextStubCard;
import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.epg.EpgListManager;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.utils.LangUtils;

final class IWatchRows {

    /**
     * Passed along with the trailing watch-all card to each row's setTrailingCard.
     */
    private static final int DIGEST_ITEMS_COUNT = 10;
    /**
     * Top-to-bottom order of the five rows; createIWatchRows adds rows in this same order, and
     * indexForRow relies on it. It is static and shared, so callers copy it rather than change it.
     */
    private static final ArrayList<Integer> ROWS_ORDER = new ArrayList<>();
    static {
        ROWS_ORDER.add(R.id.category_watch_history);
        ROWS_ORDER.add(R.id.category_favorites);
        ROWS_ORDER.add(R.id.category_tv_favorite);
        ROWS_ORDER.add(R.id.category_recommended);
        ROWS_ORDER.add(R.id.category_bought);
    }

    /**
     * Empty or missing lists produce no row at all, so the result holds between zero and five
     * rows, always in ROWS_ORDER.
     */
    static List<Row> createIWatchRows(Context context, EpgListManager epgManager, IWatchData data){
        List<Row> rows = new ArrayList<>();

        if (LangUtils.isNotEmpty(data.getWatchHistory())) {
            rows.add(createWatchHistoryRow(context, data.getWatchHistory()));
        }

        if (LangUtils.isNotEmpty(data.getFavoriteVideos())) {
            rows.add(createFavoritesRow(context, data.getFavoriteVideos()));
        }

        if (LangUtils.isNotEmpty(data.getFavoriteChannels())) {
            rows.add(createFavoriteChannelsRow(context, data.getFavoriteChannels()));
        }

        if (LangUtils.isNotEmpty(data.getRecommendedVideos())) {
            rows.add(createRecommendedRow(context, data.getRecommendedVideos()));
        }

        if (LangUtils.isNotEmpty(data.getBoughtVideos())) {
            rows.add(createBoughtRow(context, data.getBoughtVideos()));
        }

        return rows;
    }

    static Row createRow(Context context, int rowId) {

        // Each branch passes null data, so the row starts with only its trailing card. An id that
        // is not one of the five categories yields null.
        if (rowId == R.id.category_recommended) {
            return createRecommendedRow(context, null);
        }
        else if (rowId == R.id.category_bought) {
            return createBoughtRow(context, null);
        }
        else if (rowId == R.id.category_watch_history) {
            return  createWatchHistoryRow(context, null);
        }
        else if (rowId == R.id.category_favorites) {
            return  createFavoritesRow(context, null);
        }
        else if (rowId == R.id.category_tv_favorite) {
            return createFavoriteChannelsRow(context, null);
        }

        return null;
    }

    // Position of the row among the rows currently present, following ROWS_ORDER.
    static int indexForRow(ArrayObjectAdapter adapter, int rowId) {

        // Copied into a LinkedList so the shared ROWS_ORDER stays intact and removals during
        // iteration are cheap.
        List<Integer> rowOrder =  new LinkedList<>(ROWS_ORDER);
        for (ListIterator<Integer> iterator = rowOrder.listIterator(); iterator.hasNext(); ) {
            Integer currentRowId = iterator.next();
            // The requested row is always kept even when it is absent, so the index is where it
            // should be inserted. Example: with only watch history and recommended shown, asking
            // for favorites leaves [history, favorites, recommended] and returns 1. An id not in
            // ROWS_ORDER returns -1.
            if (rowId != currentRowId && RowUtils.findRowById(adapter, currentRowId) == null) {
                iterator.remove();
            }
        }

        return rowOrder.indexOf(rowId);
    }

    private static Row createRecommendedRow(Context context, List<CompactVideo> data) {
        String title = context.getString(R.string.title_recommendations);
        return createCompactVideosRow(context, R.id.category_recommended, title, data);
    }

    private static Row createBoughtRow(Context context, List<CompactVideo> data) {
        String title = context.getString(R.string.title_bought);
        return createCompactVideosRow(context, R.id.category_bought, title, data);
    }

    private static Row createWatchHistoryRow(Context context, List<CompactVideo> data) {
        String title = context.getString(R.string.title_watch_history);
        return createCompactVideosRow(context, R.id.category_watch_history, title, data);
    }

    private static Row createFavoritesRow(Context context, List<CompactVideo> data) {
        String title = context.getString(R.string.title_favorite_movies);
        return createCompactVideosRow(context, R.id.category_favorites, title, data);
    }

    /**
     * Same layout as createCompactVideosRow, but with the TV channel presenter, the TV row type
     * and a TV-specific watch-all card.
     */
    private static Row createFavoriteChannelsRow(Context context, List<TvChannel> data) {

        Presenter channelPresenter = new IWatchTvItemPresenter(context);
        DiffObjectAdapter adapter = new DiffObjectAdapter(channelPresenter);
        if (LangUtils.isNotEmpty(data)) {
            adapter.addAll(0, data, true);
        }

        TextStubCard watchAllCard = createExpandTvChannelsCard(context, R.id.category_tv_favorite);
        String title = context.getString(R.string.title_favorite_tv);
        HeaderItem header = new HeaderItem(R.id.category_tv_favorite, title);
        ExpandableDiffListRow row = new IWatchTvChannelListRow(header, adapter);
        row.setTrailingCard(watchAllCard, DIGEST_ITEMS_COUNT);
        row.setId(R.id.category_tv_favorite);

        return row;
    }

    /**
     * Shared builder for the four video rows. The header id, the row id and the watch-all card all
     * use rowId, which ties the row to its category.
     */
    private static Row createCompactVideosRow(Context context, int rowId, String title, List<CompactVideo> data) {

        Presenter moviePresenter = new IWatchVideoItemPresenter(context);
        DiffObjectAdapter adapter = new DiffObjectAdapter(moviePresenter);
        if (LangUtils.isNotEmpty(data)) {
            adapter.addAll(0, data, true);
        }

        TextStubCard watchAllCard = createExpandVideoCategoryCard(context, rowId);
        HeaderItem header = new HeaderItem(rowId, title);
        ExpandableDiffListRow row = new IWatchVideoListRow(header, adapter);
        row.setTrailingCard(watchAllCard, DIGEST_ITEMS_COUNT);
        row.setId(rowId);

        return row;
    }

    /**
     * The card's title comes from CategoryHelper for the row's category, and its text is the
     * common watch-all string; the card also carries the row id.
     */
    private static TextStubCard createExpandVideoCategoryCard(Context context, int rowId) {

        int titleResId = CategoryHelper.categoryTitle(rowId);
        int watchAllTextResId = R.string.category_title_watch_all;
        return new TextStubCard(rowId, context.getString(titleResId), context.getString(watchAllTextResId));
    }

    /**
     * Returns the TV subclass of the card, which createFavoriteChannelsRow attaches in place of
     * the video card.
     */
    private static TextStubCard createExpandTvChannelsCard(Context context, int rowId) {

        int titleResId = CategoryHelper.categoryTitle(rowId);
        int watchAllTextResId = R.string.category_title_watch_all;
        return new TvTextStubCard(rowId, context.getString(titleResId), context.getString(watchAllTextResId));
    }
}
