/*
 * Drives a list that pages in both directions around a starting page. Forward pages use indexes 0,
 * 1, 2 and so on, and backward pages use -1, -2 and so on; all are fetched through the subclass's
 * getPage on the io scheduler and handled on the Android main thread. Forward items are appended
 * to one shared data list, and backward items are prepended to it. Each direction keeps its own
 * index, loading flag, error and end flag. An empty page ends paging in its direction, and start()
 * either replays stored state or loads page 0.
 */
package net.obretro.catalogue.common;

import java.util.ArrayList;
import java.util.List;

import net.obretro.commons.controllers.RxController2;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class TwoWayItemListController<T, V extends TwoWayItemListView<T>> extends RxController2<V> {

    private List<T> data;
    private Throwable backwardError;
    private Throwable forwardError;
    private int backwardPageIndex = -1;
    private int forwardPageIndex = 0;
    private boolean lastBackwardPageLoaded;
    private boolean lastForwardPageLoaded;
    private boolean backwardPageLoading;
    private boolean forwardPageLoading;
    private boolean isDataSet;

    @Override
    public void start() {
        super.start();

        V view = getView();
        // Only a failed page 0 is replayed on start: its error is shown, and nothing is requested
        // until retryNext.
        if (forwardPageIndex == 0 && forwardError != null) {
            view.showError(forwardError);
        } else if (data != null) {
            if (data.isEmpty()) {
                view.showEmpty();
            } else if (!isDataSet) {
                isDataSet = true;
                view.setData(data);
            }
        } else {
            loadNextPage();
        }
    }

    protected abstract Observable<List<T>> getPage(int pageIndex);

    @Override
    public void stop() {
        super.stop();
        // Clears both loading flags so that either direction can request again after a restart;
        // the page indexes are kept.
        backwardPageLoading = false;
        forwardPageLoading = false;
    }

    /**
     * Resets both directions to their starting indexes without requesting anything; isDataSet is
     * left unchanged.
     */
    protected void invalidate() {
        data = null;
        backwardError = null;
        forwardError = null;
        backwardPageIndex = -1;
        forwardPageIndex = 0;
        lastBackwardPageLoaded = false;
        lastForwardPageLoaded = false;
        backwardPageLoading = false;
        forwardPageLoading = false;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        isDataSet = false;
    }

    /**
     * A failure leaves the page index unchanged, so a retry requests the same page again.
     */
    public void retryPrevious() {
        loadPreviousPage();
    }

    public void retryNext() {
        loadNextPage();
    }

    public void loadPreviousPage() {
        // Allows one backward request at a time, and none at all once a backward page has come
        // back empty.
        if (backwardPageLoading || lastBackwardPageLoaded) {
            return;
        }
        requestPage(backwardPageIndex);
    }

    public void loadNextPage() {
        if (forwardPageLoading || lastForwardPageLoaded) {
            return;
        }
        requestPage(forwardPageIndex);
    }

    private void requestPage(final int pageIndex) {
        // Page 0 restarts the list, so the existing stoppable subscriptions are cleared before the
        // new one is added.
        if (pageIndex == 0) {
            clearStoppableSubscriptions();
        }

        V view = getView();
        if (pageIndex < 0) {
            backwardPageLoading = true;
            view.showLoadPreviousProgress();
        } else if (pageIndex == 0) {
            forwardPageLoading = true;
            view.showProgress();
        } else {
            forwardPageLoading = true;
            view.showLoadNextProgress();
        }

        // The subscriber captures pageIndex, so each result is routed to the direction that asked
        // for it, even while both directions are loading.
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
                                onPageLoadingError(pageIndex, error);
                            }

                            @Override
                            public void onNext(List<T> items) {
                                onPageLoaded(pageIndex, items);
                            }
                        })
        );
    }

    private void onPageLoadingError(int pageIndex, Throwable error) {
        V view = getView();
        if (pageIndex < 0) {
            backwardError = error;
            backwardPageLoading = false;
            view.showLoadPreviousError(error);
        } else if (pageIndex == 0) {
            forwardError = error;
            forwardPageLoading = false;
            isDataSet = false;
            view.showError(error);
        } else {
            forwardError = error;
            forwardPageLoading = false;
            view.showLoadNextError(error);
        }
    }

    private void onPageLoaded(int pageIndex, List<T> items) {
        // The list is created by whichever page arrives first.
        if (data == null) {
            data = new ArrayList<>();
        }

        V view = getView();
        if (pageIndex < 0) {
            backwardError = null;
            backwardPageLoading = false;
            // For example, after page -1 loads, backwardPageIndex becomes -2, and its items are
            // inserted at position 0, ahead of everything already held.
            backwardPageIndex -= 1;
            lastBackwardPageLoaded = items.isEmpty();
            data.addAll(0, items);

            view.hideLoadPreviousProgress();
            if (!items.isEmpty()) {
                view.addDataToStart(items);
            }
        } else {
            forwardError = null;
            forwardPageLoading = false;
            forwardPageIndex += 1;
            lastForwardPageLoaded = items.isEmpty();
            data.addAll(items);

            // Page 0 shows its own items with setData, or the empty state when it has none; later
            // pages only append to the view.
            if (pageIndex == 0) {
                view.hideProgress();
                if (items.isEmpty()) {
                    view.showEmpty();
                } else {
                    isDataSet = true;
                    view.setData(items);
                }
            } else {
                view.hideLoadNextProgress();
                if (!items.isEmpty()) {
                    view.addDataToEnd(items);
                }
            }
        }
    }

}
