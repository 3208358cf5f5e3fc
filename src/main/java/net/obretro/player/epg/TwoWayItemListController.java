package net.obretro.player.epg;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

/**
 * This class was designed to simplify dealing with T items paging. It
 * supports limited two-way paging. Paging starts from some position and continues
 * to the left and to the right. Initial page is page with {@code startPageIndex}
 * index. This class handles backward page indexing, so the client code
 * can just implement {@code getPage(int pageIndex)} to get valid pages
 * queried by controller.
 *
 * @param <T> type of a displayed item
 * @param <V> type of a view to which this controller will bind
 */
public abstract class TwoWayItemListController<T, V extends TwoWayItemListView<T>>
        extends RxController<V> {

    private final ErrorInfoConverter errorInfoConverter;

    private List<Page<T>> pages;

    private Throwable error;

    private int backwardPageIndex;
    private int forwardPageIndex;
    private int startPageIndex;

    private boolean backwardPageLoading;
    private boolean forwardPageLoading;
    private boolean lastBackwardPageLoaded;
    private boolean lastForwardPageLoaded;
    private boolean isViewItemsSet;

    public TwoWayItemListController(ErrorInfoConverter errorInfoConverter) {
        this(errorInfoConverter, 0);
    }

    public TwoWayItemListController(ErrorInfoConverter errorInfoConverter, int startPageIndex) {
        this.errorInfoConverter = errorInfoConverter;
        this.startPageIndex = startPageIndex;
        this.forwardPageIndex = startPageIndex;
        // Backward index sits one below the start so that the first previous page requested is
        // startPageIndex - 2, skipping the page loaded as the previous page of the start range.
        this.backwardPageIndex = startPageIndex - 1;
    }

    /**
     * Subclasses should set start page index according to the bound entity. Default is 0, but sometimes
     * this might need to be overridden.
     * @param pageIndex start page index
     */
    protected void setStartPageIndex(int pageIndex) {
        // Changes only startPageIndex; the forward and backward indexes keep their old values
        // until invalidate() recomputes them from the new start.
        startPageIndex = pageIndex;
    }

    //region View/Lifecycle callbacks

    @Override
    public void bindView(V view) {
        super.bindView(view);
        if (isErrorState()) {
            ErrorInfo errorInfo = errorInfoConverter.convert(error);
            getView().showError(errorInfo);
        } else if (pages != null && !isViewItemsSet) {
            // A view rebound after unbindView gets the full list again, since isViewItemsSet was
            // cleared and incremental adds made while unbound were not shown.
            setViewItems(getViewItems());
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Forces the next bindView to push all items to the new view.
        isViewItemsSet = false;
    }

    @Override
    public void start() {
        super.start();
        // Loads only once per dataset; a restart after stop keeps the loaded pages, and the error
        // state waits for an explicit retry.
        if (!isErrorState() && pages == null) {
            loadStartPages();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Reset loading flags so that pages can be requested again after the controller is restarted
        backwardPageLoading = false;
        forwardPageLoading = false;
    }

    //endregion

    //region Retry callbacks

    public void maybeRetry() {
        if (isErrorState()) retry();
    }

    private boolean isErrorState() {
        // The error screen belongs only to a failed start load, which leaves forwardPageIndex at
        // startPageIndex; a failed forward page load after start moves it, so later errors never
        // count here.
        return forwardPageIndex == startPageIndex && error != null;
    }

    protected void invalidate() {
        pages = null;
        error = null;

        backwardPageIndex = startPageIndex - 1;
        forwardPageIndex = startPageIndex;
        lastForwardPageLoaded = false;
        lastBackwardPageLoaded = false;
        forwardPageLoading = false;
        backwardPageLoading = false;
    }

    public void retry() {
        getView().hideError();
        restart();
    }

    protected void restart() {
        // Stop first so pending subscriptions are cleared before the state is reset, otherwise a
        // late result could be written into the fresh state.
        stop();
        invalidate();
        start();
    }

    public void retryPrevious() {
        getView().hideLoadPreviousError();
        loadPreviousPage();
    }

    public void retryNext() {
        getView().hideLoadNextError();
        loadNextPage();
    }

    //endregion

    //region List scrolling callbacks

    private void loadStartPages() {
        // Drops any earlier start or page requests so their results cannot mix with the new start
        // range.
        clearStoppableSubscriptions();

        getView().hideError();
        getView().showProgress();

        // Both directions are marked busy until the start range arrives, so scroll callbacks
        // cannot request side pages early.
        forwardPageLoading = true;
        backwardPageLoading = true;

        addStoppableSubscription( getStartPages(startPageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagePair -> onStartPagesLoaded(pagePair),
                        throwable -> onPageLoadingError(startPageIndex, throwable))
        );
    }

    public void loadPreviousPage() {
        if (backwardPageLoading || lastBackwardPageLoaded) return;

        // Display progress on the top to inform a user about backward scrolling
        getView().showLoadPreviousProgress();

        backwardPageLoading = true;
        // With start 0, backwardPageIndex is -1 after the start range, so the first call requests
        // page -2.
        final int previousIndex = backwardPageIndex - 1;
        addStoppableSubscription(getPage(previousIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> onPageLoaded(page),
                        throwable -> onPageLoadingError(previousIndex, throwable))
        );
    }

    public void loadNextPage() {
        if (forwardPageLoading || lastForwardPageLoaded) return;

        getView().showLoadNextProgress();

        forwardPageLoading = true;
        final int nextIndex = forwardPageIndex + 1;
        addStoppableSubscription(getPage(nextIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> onPageLoaded(page),
                        throwable -> onPageLoadingError(nextIndex, throwable))
        );
    }

    private void onPageLoaded(Page<T> page) {
        // Pages with index less than start page index are prepended, others are appended
        boolean isPreviousPage = page.index < startPageIndex;
        if (isPreviousPage) {
            getView().hideLoadPreviousProgress();
            onPreviousPageLoadedInternal(page);
            addLeadingPage(page);
        } else {
            getView().hideLoadNextProgress();
            onNextPageLoadedInternal(page);
            addTrailingPage(page);
        }
    }

    private void onStartPagesLoaded(PageRange<T> pagePair) {
        getView().hideProgress();
        // The start range's previous and next pages set both bounds, so later paging continues
        // from them even when they hold no item.
        onPreviousPageLoadedInternal(pagePair.previousPage);
        onNextPageLoadedInternal(pagePair.nextPage);
        // Start pages are inserted at the front of the list, ahead of any side pages added before
        // them.
        setPages(filterEmptyPages(pagePair));
    }

    private void onPreviousPageLoadedInternal(Page<T> page) {
        backwardPageIndex = page.index;
        backwardPageLoading = false;
        lastBackwardPageLoaded = isBackwardBoundReached(page);
    }

    private void onNextPageLoadedInternal(Page<T> page) {
        forwardPageIndex = page.index;
        forwardPageLoading = false;
        lastForwardPageLoaded = isForwardBoundReached(page);
    }

    private void onPageLoadingError(int errorPageIndex, Throwable throwable) {
        V view = getView();

        // Any failure for the start index, whether from the start range or a page request, shows
        // the full-screen error and unblocks both directions.
        if (errorPageIndex == startPageIndex) {
            error = throwable;
            forwardPageLoading = false;
            backwardPageLoading = false;
            view.hideProgress();
            view.showError(errorInfoConverter.convert(throwable));
        } else if (errorPageIndex < startPageIndex) {
            backwardPageLoading = false;
            view.hideLoadPreviousProgress();
            view.showLoadPreviousError(errorInfoConverter.convert(throwable));
        } else {
            forwardPageLoading = false;
            view.hideLoadNextProgress();
            view.showLoadNextError(errorInfoConverter.convert(throwable));
        }
    }

    //endregion

    //region Page containers handling

    protected List<Page<T>> getPages() {
        return pages;
    }

    protected List<T> getViewItems() {
        if (pages == null) {
            return Collections.emptyList();
        }

        List<T> items = new ArrayList<>();
        for (Page<T> page : pages) {
            items.add(page.item);
        }
        return items;
    }

    private void setPages(List<Page<T>> pages) {
        if (this.pages == null) {
            this.pages = new ArrayList<>();
        }

        // Inserts at index 0, so on first load the list is previous, anchor, next in that order.
        this.pages.addAll(0, pages);

        setViewItems(getViewItems());
    }

    private void addLeadingPage(Page<T> page) {
        if (pages == null) {
            pages = new ArrayList<>();
        }

        // Some of the pages may not contain item
        if (page.item != null) {
            pages.add(0, page);
            addLeadingViewItem(page.item);
        }
    }

    private void addTrailingPage(Page<T> page) {
        if (pages == null) {
            pages = new ArrayList<>();
        }

        // Some of the pages may not contain item
        if (page.item != null) {
            pages.add(page);
            addTrailingViewItem(page.item);
        }
    }

    /**
     * Empty input shows the empty state rather than an empty list; the flag is set in both cases.
     */
    protected void setViewItems(List<T> items) {
        isViewItemsSet = true;
        if (items.isEmpty()) {
            getView().showEmpty();
        } else {
            getView().setItems(items);
        }
    }

    protected void addLeadingViewItem(T item) {
        getView().addLeadingItem(item);
    }

    protected void addTrailingViewItem(T item) {
        getView().addTrailingItem(item);
    }

    //endregion

    //region Paging logic implementation

    private static <T> List<Page<T>> filterEmptyPages(PageRange<T> pagePair) {
        List<Page<T>> pages = new ArrayList<>();
        if (pagePair.previousPage.item != null) {
            pages.add(pagePair.previousPage);
        }
        if (pagePair.anchorPage.item != null) {
            pages.add(pagePair.anchorPage);
        }
        if (pagePair.nextPage.item != null) {
            pages.add(pagePair.nextPage);
        }
        return pages;
    }

    /**
     * Returns page with {@code pageIndex} index.
     *
     * @param pageIndex page index
     * @return observable with a page
     */
    protected abstract Observable<Page<T>> getPage(int pageIndex);

    /**
     * Loads the anchor page together with its previous and next pages.
     * Pages without an item are skipped when displayed.
     *
     * @param anchorIndex anchor page index
     * @return observable with a range of anchor, previous and next pages
     */
    protected abstract Observable<PageRange<T>> getStartPages(int anchorIndex);

    /**
     * Subclasses return true to stop further backward paging after this page; the default pages
     * without limit.
     */
    protected boolean isBackwardBoundReached(Page<T> page) {
        return false;
    }

    protected boolean isForwardBoundReached(Page<T> page) {
        return false;
    }

    //endregion

    protected static class PageRange<T> {
        /**
         * Each page may hold a null item, in which case it is dropped before display.
         */
        final Page<T> anchorPage;

        final Page<T> previousPage;

        final Page<T> nextPage;

        protected PageRange(Page<T> anchorPage, Page<T> previousPage, Page<T> nextPage) {
            this.anchorPage = anchorPage;
            this.previousPage = previousPage;
            this.nextPage = nextPage;
        }
    }

    protected static class Page<T> {
        final int index;
        final T item;

        protected Page(int index, T item) {
            this.index = index;
            this.item = item;
        }

        protected static <T> Page<T> emptyPage(int index) {
            return new Page<>(index, null);
        }
    }

}
