/*
 * Callbacks a two-way paged list controller uses to show the whole list and items added at either
 * end. It also has separate progress and error states for the first, previous and next pages.
 */
package net.obretro.catalogue.common;

import java.util.List;

public interface TwoWayItemListView<T> {

    void setData(List<T> items);

    void addDataToStart(List<T> items);

    void addDataToEnd(List<T> items);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError(Throwable error);

    void showLoadPreviousProgress();

    void hideLoadPreviousProgress();

    void showLoadNextProgress();

    void hideLoadNextProgress();

    void showLoadPreviousError(Throwable error);

    void showLoadNextError(Throwable error);

}
