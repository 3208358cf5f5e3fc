/*
 * Drives a paged list view: start() either replays stored state to a newly bound view or requests
 * page 0, and onLoadNext() fetches further pages through the subclass's getPage. All pages are
 * appended to one shared data list. Requests run on the io scheduler, and results arrive on the
 * Android main thread, where onPageLoaded and onPageLoadingError update the flags and pick the
 * view state. pageIndex is the page last requested, and it also decides between first-page and
 * load-next progress and errors.
 */
package net.obretro.catalogue.common;

import java.util.ArrayList;
import java.util.List;

import net.obretro.commons.controllers.RxController2;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ItemListController<T, V extends ItemListView<T>> extends RxController2<V> {

    private List<T> data;
    private Throwable error;
    private int pageIndex;
    private boolean isDataLoading;
    private boolean isLastPageLoaded;
    private boolean isDataSet;

    @Override
    public void start() {
        super.start();

        V view = getView();

        // A stored error is shown again first, and if no data exists yet, the branch below then
        // also requests page 0 again.
        if (error != null) {
            if (isFirstPage()) {
                view.showError(error);
            } else {
                view.showLoadNextError(error);
            }
        }

        if (data != null) {
            if (data.isEmpty()) {
                view.showEmpty();
            } else {
                // do not send event if data is same
                if (!isDataSet) {
                    isDataSet = true;
                    view.setData(data);
                }
            }
        } else {
            requestFirstPage();
        }
    }

    protected abstract Observable<List<T>> getPage(int pageIndex);

    /**
     * Seeds the list without a request. Null or empty input is ignored, and seeding after later
     * pages were loaded throws. pageIndex 1 makes isFirstPage() false. A seed shorter than a page,
     * such as 15 of the default 20 items, marks the last page loaded, so onLoadNext does nothing.
     */
    public void setFirstPage(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (data != null && pageIndex > 0) {
            throw new IllegalStateException();
        }
        this.data = new ArrayList<>(items);
        this.pageIndex = 1;
        if (items.size() < getPageItemsCount()) {
            isLastPageLoaded = true;
        }
    }

    /**
     * Inserts into the stored list only and does not tell the view; position must lie within
     * 0..size or addAll throws.
     */
    protected void addData(int position, List<T> items) {
        if (items == null || items.isEmpty() || data == null) {
            return;
        }
        data.addAll(position, items);
    }

    @Override
    public void stop() {
        super.stop();
        // Clears the loading flag so that onLoadNext is not blocked after a restart.
        isDataLoading = false;
    }

    protected void invalidate() {
        data = null;
        error = null;
        pageIndex = 0;
        isLastPageLoaded = false;
        isDataLoading = false;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // A newly bound view has not received the data yet, so the next start() calls setData
        // again.
        isDataSet = false;
    }

    /**
     * onLoadNext raises pageIndex before requesting, and a failure leaves it raised, so after page
     * 2 fails this asks for page 2 again.
     */
    public void onRetry() {
        requestPage(pageIndex);
    }

    public void onLoadNext() {
        if (!isDataLoading && !isLastPageLoaded) {
            pageIndex += 1;
            requestPage(pageIndex);
        }
    }

    protected void requestFirstPage() {
        requestPage(0);
    }

    private void requestPage(final int pageIndex) {
        // Page 0 restarts the list, so the existing stoppable subscriptions are cleared before the
        // new one is added.
        if (pageIndex == 0) {
            clearStoppableSubscriptions();
        }

        V view = getView();
        if (isFirstPage()) {
            view.showProgress();
        } else {
            view.showLoadNextProgress();
        }
        isDataLoading = true;

        addStoppableSubscription(
                getPage(pageIndex)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<T>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable error) {
                                onPageLoadingError(error);
                            }

                            @Override
                            public void onNext(List<T> items) {
                                onPageLoaded(items);
                            }
                        })
        );
    }

    protected int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    private boolean isFirstPage() {
        return pageIndex == 0;
    }

    protected int getPageItemsCount() {
        return 20;
    }

    private void onPageLoadingError(Throwable error) {
        this.error = error;
        isDataLoading = false;

        V view = getView();
        if (isFirstPage()) {
            isDataSet = false;
            view.showError(error);
        } else {
            view.showLoadNextError(error);
        }
    }

    private void onPageLoaded(List<T> items) {
        isDataLoading = false;
        error = null;

        final V view = getView();
        boolean isFirstPage = isFirstPage();
        if (isFirstPage) {
            view.hideProgress();
        } else {
            view.hideLoadNextProgress();
        }

        // An empty page ends paging only after the first page; an empty first page shows the empty
        // state and leaves isLastPageLoaded false.
        if (items.isEmpty()) {
            if (isFirstPage) {
                view.showEmpty();
            }
            isLastPageLoaded = !isFirstPage;
        } else {
            if (isFirstPage) {
                data = items;
                isDataSet = true;
                view.setData(data);
            } else {
                data.addAll(items);
                view.addData(items);
            }
        }
    }

}
