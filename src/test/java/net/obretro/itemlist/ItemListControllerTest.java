/*
 * Runs an ItemListController whose query function records each page token and answers from a queue
 * of prepared pages or errors. A view logs set data, appended pages and shown errors. Each action
 * runs with an io trampoline and an idled main looper, so its result reaches the view before the
 * next one. One test pages until the next-page token is blank, the other retries a failed first
 * page.
 */
package net.obretro.itemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.ApiIOException;
import net.obretro.api.ApiResultStatus;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Token paging of the list controller: each page asks with the previous page's next-page token
 * until a page comes without one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemListControllerTest {

    /**
     * Page token of each request, in order; null marks a first-page request.
     */
    private final List<String> tokens = new ArrayList<>();
    /**
     * Answers consumed one per request: an ItemListPage is emitted, a Throwable becomes an error.
     */
    private final List<Object> pages = new ArrayList<>();
    /**
     * What the view received: "data:n" for a full set with n items, "page:n" for an appended page
     * of n, "error:text" for an error.
     */
    private final List<String> shown = new ArrayList<>();

    /**
     * A request beyond the prepared answers makes pages.remove(0) throw, so each test also shows
     * that no extra request is made.
     */
    private final ItemListController<ItemListView> controller = new ItemListController<>(query -> {
        tokens.add(query.getPageToken());
        Object next = pages.remove(0);
        return next instanceof Throwable ? Observable.error((Throwable) next) : Observable.just((ItemListPage) next);
    }, new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()));

    private final ItemListView view = new ItemListView.Adapter() {
        @Override
        public void setData(ItemListData data) {
            shown.add("data:" + data.getItemsCount());
        }

        @Override
        public void addPage(ItemListPage page) {
            shown.add("page:" + page.getItems().size());
        }

        @Override
        public void showError(ErrorInfo errorInfo) {
            shown.add("error:" + errorInfo.getShortMessageText());
        }
    };

    /**
     * Every page reports a total of 3, whatever items it holds.
     */
    private static ItemListPage page(String next, String... items) {
        return new DefaultItemListPage.Builder().setItems(Arrays.asList(items)).setNextPageToken(next).setTotal(3).build();
    }

    private void run(Runnable action) {
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pagesFollowTheNextPageTokenUntilItIsBlank() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The second page's token is a single space, and the expected tokens show that the third
        // onLoadNext sends no request.
        pages.addAll(Arrays.asList(page("t2", "a", "b"), page(" ", "c")));
        controller.bindView(view);

        run(controller::start);
        run(controller::onLoadNext);
        run(controller::onLoadNext);

        assertEquals(Arrays.asList(null, "t2"), tokens);
        // start delivers the first page as data of 2 items, and the first onLoadNext appends the
        // second page of 1 item.
        assertEquals(Arrays.asList("data:2", "page:1"), shown);
        assertEquals(3, controller.getItemsCount());
    }

    @Test
    public void failedFirstPageIsRequestedAgainOnRetry() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The first answer fails; ApiIOException with status UNKNOWN is shown as "No connection".
        pages.addAll(Arrays.asList(new ApiIOException(ApiResultStatus.UNKNOWN), page(null, "a")));
        controller.bindView(view);

        run(controller::start);
        run(controller::onRetry);

        // The retry asks with a null token again, that is, for the first page rather than a next
        // one.
        assertEquals(Arrays.asList(null, null), tokens);
        assertEquals(Arrays.asList("error:No connection", "data:1"), shown);
        assertNull(controller.getData().getLastPage().getNextPageToken());
    }
}
