/*
 * Checks the system-search suggestion path of VideoContentProvider. The provider field is replaced
 * by an anonymous SearchGroupProvider that logs each query's term and limit into queries and
 * answers a fixed observable. Each test builds a fresh provider through Robolectric, runs query on
 * the suggest URI with the term in selectionArgs, and reads the cursor it gets back. One test
 * traces two videos into rows; the other feeds an error and expects no rows.
 */
package net.obretro.tv.search;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.catalogue.categories.search.extended.SearchGroupQuery;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactVideo;
import net.obretro.model.Genre;
import net.obretro.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * System search: the suggestion query asks the video group for the typed term and answers one
 * row per video whose intent data is the video's link; a failed search answers an empty cursor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoContentProviderTest {

    /**
     * The term is both at the end of this URI and in the selection argument passed to query, so
     * these tests do not show which of the two the provider reads.
     */
    private static final Uri SUGGEST = Uri.parse("content://net.obretro.tv/search_suggest_query/Matrix");

    private final List<String> queries = new ArrayList<>();

    private VideoContentProvider provider(Observable<ItemListPage> answer) {
        VideoContentProvider contentProvider = Robolectric.setupContentProvider(VideoContentProvider.class);
        // The four constructor arguments are null because the two overrides below never use them.
        // The field is written directly after setupContentProvider, so any search the provider
        // makes lands here.
        contentProvider.provider = new SearchGroupProvider(null, null, null, null) {
            @Override
            public Observable<ItemListPage> getItems(ItemListQuery query) {
                // The cast assumes the provider builds a SearchGroupQuery. Each call adds one
                // entry such as "matrix 40".
                queries.add(((SearchGroupQuery) query).getTerm() + " " + query.getLimit());
                return answer;
            }

            @Override
            protected io.reactivex.ObservableTransformer getTransformer() {
                return null;
            }
        };
        return contentProvider;
    }

    private static CompactVideo video(int id, String title, String year, String genre) {
        CompactVideo video = new CompactVideo(id);
        video.title = title;
        video.year = year;
        video.genres = Arrays.asList(new Genre(1, genre));
        video.image = new Image("http://127.0.0.1/" + id + ".jpg");
        return video;
    }

    @Test
    public void rowsCarryTitleSubtitleAndVideoLink() {
        ItemListPage page = new DefaultItemListPage.Builder()
                .setItems(Arrays.asList(video(42, "Matrix", "1999", "Sci-fi"), video(7, "Matrix 2", null, "Action")))
                .build();
        Cursor cursor = provider(Observable.just(page)).query(SUGGEST, null, null, new String[]{"Matrix"}, null);

        // A single entry means one search per query. "Matrix" arriving as "matrix" with limit 40
        // is what the provider is expected to send.
        assertEquals(Arrays.asList("matrix 40"), queries);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Matrix", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        // The subtitle joins year and genre with ", ". The second video has a null year, so its
        // subtitle below is only "Action".
        assertEquals("1999, Sci-fi", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2)));
        assertEquals(VideoContentProvider.GLOBAL_SEARCH_INTENT_ACTION,
                cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)));
        assertEquals("obretro://video/42", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
        cursor.moveToNext();
        assertEquals("Action", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2)));
        assertEquals("obretro://video/7", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
    }

    @Test
    public void failedSearchAnswersAnEmptyCursor() {
        Cursor cursor = provider(Observable.error(new RuntimeException("offline")))
                .query(SUGGEST, null, null, new String[]{"Matrix"}, null);
        // The error is expected to become zero rows rather than an exception thrown out of query.
        assertEquals(0, cursor.getCount());
    }
}
