/*
 * Runs a real VideoCategoryController on a data provider whose getItems records each query as
 * category id, page token and sorted filter map. It then selects genres, then a country with a
 * year bound, then clears the genre, and compares the four recorded queries. The io scheduler is a
 * trampoline and the main looper is idled after every action, so each load completes before the
 * next step starts.
 */
package net.obretro.catalogue.categories.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import net.obretro.catalogue.categories.filters.FilterableItemListPage;
import net.obretro.catalogue.categories.filters.FilterableItemListView;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.Category;
import net.obretro.model.Country;
import net.obretro.model.FilterList;
import net.obretro.model.Genre;
import net.obretro.model.SortType;
import net.obretro.model.YearRange;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each filter choice reloads the category from its first page with the merged selection; the
 * query sends the category's sort, the first genre and country, and only the year bounds above 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoCategoryFiltersTest {

    /**
     * Each entry reads "categoryId pageToken {filters}"; the TreeMap sorts the keys so the text
     * does not depend on map order.
     */
    private final List<String> queries = new ArrayList<>();

    /**
     * getItems is overridden, so both constructor collaborators can be null; buildFiltersQueryMap
     * is the provider's own method that turns the filter list and sort type into request
     * parameters.
     */
    private final VideoCategoryDataProvider provider = new VideoCategoryDataProvider(null, null) {
        @Override
        public Observable<ItemListPage> getItems(ItemListQuery rawQuery) {
            VideoCategoryQuery query = (VideoCategoryQuery) rawQuery;
            queries.add(query.getCategoryId() + " " + query.getPageToken() + " "
                    + new TreeMap<>(buildFiltersQueryMap(query.getFilterList(), query.getDesiredSortType(), false)));
            // Every answer is a one-item page with no next-page token, offering a filter list that
            // holds only Drama.
            return Observable.just(new FilterableItemListPage("", Collections.singletonList("v"), 1, null, null,
                    new FilterList(Collections.singletonList(new Genre(5, "Drama")), null, null, null)));
        }
    };

    private final FilterableItemListView view = new FilterableTestView();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void choicesMergeAndEachReloadsTheFirstPage() {
        // Work the controller schedules on io runs at once on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        VideoCategoryController controller = new VideoCategoryController(provider,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()), new Category(3), SortType.LATEST);
        controller.bindView(view);
        run(controller::start);

        // Drama and Comedy are chosen together, yet the second query expected below carries only
        // genre=5, the first genre.
        run(() -> controller.onFilterListSelected(new FilterList(
                new ArrayList<>(Arrays.asList(new Genre(5, "Drama"), new Genre(6, "Comedy"))), null, null, null)));
        // Only the upper bound is set, so the year range's lower bound keeps its default and the
        // query gets year_max=2010 with no lower-bound key.
        YearRange years = new YearRange();
        years.to = 2010;
        // This selection has no genre, yet the expected query keeps genre=5: a new choice merges
        // into the earlier selection.
        run(() -> controller.onFilterListSelected(new FilterList(
                null, Collections.singletonList(new Country(7, "France")), Collections.singletonList(years), null)));
        // Clearing GENRE removes only genre=5; the country and year bound stay in the fourth
        // query.
        run(() -> controller.onFilterClearClicked(FilterType.GENRE));

        // The page token is null in all four queries, so start and every filter change load the
        // first page; SortType.LATEST is sent as sort=add.
        assertEquals(Arrays.asList(
                "3 null {sort=add}",
                "3 null {genre=5, sort=add}",
                "3 null {country=7, genre=5, sort=add, year_max=2010}",
                "3 null {country=7, sort=add, year_max=2010}"), queries);
    }

    /**
     * Idling the main looper delivers results posted back to the main thread before the next
     * action runs.
     */
    private static void run(Runnable action) {
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ignores every filter callback; ItemListView.Adapter supplies the remaining view methods.
     */
    private static class FilterableTestView extends ItemListView.Adapter implements FilterableItemListView {
        @Override
        public void updateFilterActions(FilterList selectedFilterList) {
        }

        @Override
        public void updateFilterResult(FilterList selectedFilterList) {
        }

        @Override
        public void showFilterChooser(FilterType filterType, FilterList fullFilterList, FilterList selectedFilterList) {
        }

        @Override
        public void disableFilters(boolean disabled) {
        }
    }
}
