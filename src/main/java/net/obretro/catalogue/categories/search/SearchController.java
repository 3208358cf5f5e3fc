/*
 * Drives a paged video list for a text query. Raw query text becomes either a trimmed query or
 * null, and pages are reloaded from SearchDataProvider when it changes. While no valid query is
 * held, page requests are skipped and the view shows empty.
 */
package net.obretro.catalogue.categories.search;

import android.text.TextUtils;

import java.util.List;

import net.obretro.catalogue.categories.VideoListController;
import net.obretro.catalogue.categories.VideoListView;
import net.obretro.model2.CompactVideo;

import rx.Observable;

public class SearchController extends VideoListController<VideoListView> {

    private static final int MIN_QUERY_LENGTH = 2;

    private SearchDataProvider provider;
    private String query;

    public SearchController(SearchDataProvider provider) {
        this.provider = provider;
    }

    public void onQueryChanged(String newQuery) {
        String sanitizedQuery = sanitizeQuery(newQuery);
        // The comparison is null-safe, and null to null counts as unchanged, so repeated invalid
        // input does nothing. "ab" followed by "ab " both sanitize to "ab" and trigger no reload.
        boolean isNotTheSameQuery = query == null
                ? sanitizedQuery != null : !query.equals(sanitizedQuery);
        if(isNotTheSameQuery) {
            query = sanitizedQuery;
            if(query == null) {
                clearStoppableSubscriptions();
                getView().showEmpty();
            } else {
                invalidate();
                // If the controller is not started, nothing is requested here; the new query is
                // only held for later page requests.
                if(isStarted()) {
                    requestFirstPage();
                }
            }
        }
    }

    private static String sanitizeQuery(String query) {
        return !isValidQuery(query) ? null : query.trim();
    }

    private static boolean isValidQuery(String query) {
        return !TextUtils.isEmpty(query)
                && !query.equals("nil")
                && query.length() >= MIN_QUERY_LENGTH;
    }

    @Override
    protected void requestFirstPage() {
        if(query != null) {
            super.requestFirstPage();
        }
    }

    @Override
    protected Observable<List<CompactVideo>> getPage(int pageIndex) {
        int pageItemsCount = getPageItemsCount();
        // Offsets count items, not pages. Page 2 with 20 items per page asks for offset 40, limit
        // 20.
        return provider.getVideos(query, pageIndex * pageItemsCount, pageItemsCount);
    }
}
