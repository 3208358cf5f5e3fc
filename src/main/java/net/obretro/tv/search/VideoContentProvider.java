/*
 * Serves search suggestions to the system search UI. It answers only suggestion URIs, injects its
 * SearchGroupProvider on the first query, and fetches one page of up to SEARCH_LIMIT videos by
 * blocking on the provider's stream. Each video becomes one MatrixCursor row through
 * VideoSuggestionUtils, and every row's action and data send a selected result to
 * GlobalSearchProxyActivity. Inserts, deletes and updates are rejected.
 */
package net.obretro.tv.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.categories.search.extended.SearchGroupQuery;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.itemlist.ItemListPage;
import net.obretro.model.CompactVideo;
import net.obretro.tv.R;

public class VideoContentProvider extends ContentProvider {

    /**
     * Shared by both ends: suggestion rows carry it as their intent action, and the proxy activity
     * only navigates when the incoming action matches it.
     */
    public static final String GLOBAL_SEARCH_INTENT_ACTION = "net.obretro.tv.globalsearch";
    private static final int SEARCH_LIMIT = 40;
    private static final String AUTHORITY = "net.obretro.tv";
    private static final int SEARCH_SUGGEST = 0;
    private static final int REFRESH_SHORTCUT = 1;

    /**
     * Built once in a static initializer, so every query and getType call reuses the same matcher.
     */
    private static final UriMatcher URI_MATCHER = buildUriMatcher();

    @Inject
    SearchGroupProvider provider;

    @Override
    public boolean onCreate() {
        // Nothing is wired here, so provider is still null until the first suggestion query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        switch (URI_MATCHER.match(uri)) {
            case SEARCH_SUGGEST:
                // Only the first selection argument is read, and it is taken as the user's typed
                // text.
                if (selectionArgs == null) {
                    throw new IllegalArgumentException(
                            "selectionArgs must be provided for the Uri: " + uri);
                }
                return getSuggestions(getContext(), selectionArgs[0]);

            // Any URI the matcher does not recognise yields NO_MATCH (-1) and ends up here.
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, delete and update all throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case SEARCH_SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            case REFRESH_SHORTCUT:
                return SearchManager.SHORTCUT_MIME_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    private void setupProvider() {
        AndroidInjection.inject(this);
    }

    private Cursor getSuggestions(Context context, String query) {
        // Dependencies are injected lazily on the first query.
        if (provider == null) {
            setupProvider();
        }

        query = query.toLowerCase();
        // These names define the cursor's columns; rows are filled by column name, so the order
        // here fixes only the column order of the result.
        String[] columns = new String[]{
                BaseColumns._ID,
                VideoSuggestionUtils.KEY_NAME,
                VideoSuggestionUtils.KEY_DESCRIPTION,
                VideoSuggestionUtils.KEY_ICON,
                VideoSuggestionUtils.KEY_ACTION,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA
        };

        List<CompactVideo> videos = new ArrayList<>();
        try {
            SearchGroupQuery searchGroupQuery = new SearchGroupQuery(query.toLowerCase(), null, SEARCH_LIMIT);
            // blockingFirst holds the calling thread until the first page is emitted; an error, or
            // a stream that completes with no item, throws and is caught below.
            ItemListPage video = provider.getItems(searchGroupQuery).blockingFirst();
            videos.addAll(video.getItems());
        } catch (Exception e) {
            // Failures are only logged, so the caller receives an empty cursor rather than an
            // exception; String.valueOf turns a null message into "null" for the log call.
            Log.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
        }

        MatrixCursor cursor = new MatrixCursor(columns);
        Resources resources = context.getResources();
        // Both sizes are read from dimension resources as whole pixels, and each row reports the
        // same size.
        int width = resources.getDimensionPixelSize(R.dimen.video_item_width);
        int height = resources.getDimensionPixelSize(R.dimen.video_item_height);

        for (CompactVideo video : videos) {
            VideoSuggestionUtils.add(cursor, width, height, video);
        }
        return cursor;
    }

    private static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(AUTHORITY, "search_suggest_query", SEARCH_SUGGEST);
        matcher.addURI(AUTHORITY, "search_suggest_query/*", SEARCH_SUGGEST);
        return matcher;
    }
}
