/*
 * Builds the leanback rows for watch history, favorite videos, favorite TV channels, recommended
 * videos and bought videos. Each row is an ExpandableDiffListRow over a DiffObjectAdapter, and its
 * header and row share one category resource id. createIWatchRows makes rows only for non-empty
 * lists. createRow makes an empty row for a single id, and indexForRow tells where that row
 * belongs among the rows already shown, following ROWS_ORDER.
 */
package net.obretro.tv.categories.iwatch;

import android.content.Context;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v17.leanback.widget.Row;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.categories.digest.helper.CategoryHelper;
import net.obretro.tv.categories.iwatch.ui.DiffObjectAdapter;
import net.obretro.tv.categories.iwatch.ui.ExpandableDiffListRow;
import net.obretro.tv.categories.iwatch.ui.IWatchItemPresenter;
import net.obretro.tv.utils.RowUtils;
import net.obretro.tv.utils.TextStubCard;
import net.obretro.tv.utils.TvTextStubCard;
import net.obretro.utils.LangUtils;

final class IWatchRows {
    /**
     * This value is passed with the expand card to setTrailingCard for both the video rows and the
     * channel row.
     */
    private static final int DIGEST_ITEMS_COUNT = 10;

    /**
     * Display order of the rows. createIWatchRows adds rows in this same sequence, so the two must
     * be kept in step.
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
     * Lists that LangUtils reports as empty get no row, so the result holds zero to five rows.
     */
    static List<Row> createIWatchRows(Context context, IWatchData data) {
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

    /**
     * Passes null data, so the new row's adapter starts without items. An id outside the five
     * cases leaves row null and returns null.
     */
    static Row createRow(Context context, int rowId) {
        Row row = null;
        switch (rowId) {
            case R.id.category_watch_history:
                row = createWatchHistoryRow(context, null);
                break;
            case R.id.category_favorites:
                row = createFavoritesRow(context, null);
                break;
            case R.id.category_tv_favorite:
                row = createFavoriteChannelsRow(context, null);
                break;
            case R.id.category_bought:
                row = createBoughtRow(context, null);
                break;
            case R.id.category_recommended:
                row = createRecommendedRow(context, null);
                break;
        }
        return row;
    }

    // Position of the row among the rows already present in the adapter, following ROWS_ORDER.
    static int indexForRow(ArrayObjectAdapter fragmentAdapter, int rowId) {
        // Copies ROWS_ORDER so that removing entries below leaves the static order intact.
        List<Integer> order = new LinkedList<>(ROWS_ORDER);

        ListIterator<Integer> orderIterator = order.listIterator();
        while (orderIterator.hasNext()) {
            Integer id = orderIterator.next();
            // Keeps rowId even if its row is not in the adapter yet, and drops every other id
            // whose row is missing. The index of rowId then counts only the rows shown before it.
            if (rowId != id && RowUtils.findRowById(fragmentAdapter, id) == null) {
                orderIterator.remove();
            }
        }

        // Example: with only watch history and bought shown, placing recommended leaves [history,
        // recommended, bought] and returns 1. An id that is not in ROWS_ORDER returns -1.
        return order.indexOf(rowId);
    }


    private static Row createRecommendedRow(Context context, List<CompactVideo> recommended) {
        return createCompactVideosRow(context, R.id.category_recommended,
                context.getString(R.string.title_recommendations), recommended);
    }

    private static Row createBoughtRow(Context context, List<CompactVideo> bought) {
        return createCompactVideosRow(context, R.id.category_bought,
                context.getString(R.string.title_bought), bought);
    }

    private static Row createWatchHistoryRow(Context context, List<CompactVideo> watchHistory) {
        return createCompactVideosRow(context, R.id.category_watch_history,
                context.getString(R.string.title_watch_history), watchHistory);
    }

    private static Row createFavoritesRow(Context context, List<CompactVideo> favorites) {
        return createCompactVideosRow(context, R.id.category_favorites,
                context.getString(R.string.title_favorite_movies), favorites);
    }

    /**
     * Same layout as createCompactVideosRow, but it holds channel items and uses a TvTextStubCard
     * as the expand card.
     */
    private static Row createFavoriteChannelsRow(Context context, List<TvChannel> channels) {
        PresenterSelector itemPresenter = new IWatchItemPresenter(context);
        DiffObjectAdapter rowAdapter = new DiffObjectAdapter(itemPresenter);
        if (LangUtils.isNotEmpty(channels)) {
            rowAdapter.addAll(0, channels, true);
        }

        TextStubCard trailingCard = createExpandTvChannelsCard(context, R.id.category_tv_favorite);
        HeaderItem header = new HeaderItem(R.id.category_tv_favorite, context.getString(R.string.title_favorite_tv));
        ExpandableDiffListRow row = new ExpandableDiffListRow(header, rowAdapter);
        row.setTrailingCard(trailingCard, DIGEST_ITEMS_COUNT);
        row.setId(R.id.category_tv_favorite);
        return row;
    }

    /**
     * Shared builder for the four video rows. The id serves as the header id, the row id and the
     * expand card id, so RowUtils.findRowById finds the row by its category resource.
     */
    private static Row createCompactVideosRow(Context context, int id, String title, List<CompactVideo> videos) {
        PresenterSelector itemPresenter = new IWatchItemPresenter(context);
        DiffObjectAdapter rowAdapter = new DiffObjectAdapter(itemPresenter);
        // A null or empty list skips addAll and leaves the adapter empty, which is the path
        // createRow takes.
        if (LangUtils.isNotEmpty(videos)) {
            rowAdapter.addAll(0, videos, true);
        }

        // The card title comes from CategoryHelper.categoryTitle for this id, not from the title
        // argument that the header uses.
        TextStubCard trailingCard = createExpandVideoCategoryCard(context, id);
        HeaderItem header = new HeaderItem(id, title);
        ExpandableDiffListRow row = new ExpandableDiffListRow(header, rowAdapter);
        row.setTrailingCard(trailingCard, DIGEST_ITEMS_COUNT);
        row.setId(id);
        return row;
    }

    private static TextStubCard createExpandVideoCategoryCard(Context context, int id) {
        int categoryTitle = CategoryHelper.categoryTitle(id);
        int categoryStub = R.string.category_title_watch_all;
        return new TextStubCard(id, context.getString(categoryTitle), context.getString(categoryStub));
    }

    /**
     * Uses the same watch-all stub text as the video card; only the card class differs.
     */
    private static TextStubCard createExpandTvChannelsCard(Context context, int id) {
        int categoryTitle = CategoryHelper.categoryTitle(id);
        int categoryStub = R.string.category_title_watch_all;
        return new TvTextStubCard(id, context.getString(categoryTitle), context.getString(categoryStub));
    }
}
