/*
 * Lists the callbacks a two-way paging controller uses to drive a screen: the whole-list progress,
 * error and empty states, a progress and an error marker at each edge, and full or incremental
 * item updates.
 */
package net.obretro.player.epg;

import java.util.List;

import net.obretro.errors.ErrorInfo;

public interface TwoWayItemListView<T> {

    void showProgress();
    void hideProgress();

    void showError(ErrorInfo errorInfo);
    void hideError();

    void showLoadPreviousProgress();
    void hideLoadPreviousProgress();

    void showLoadNextProgress();
    void hideLoadNextProgress();

    void showLoadPreviousError(ErrorInfo errorInfo);
    void hideLoadPreviousError();

    void showLoadNextError(ErrorInfo errorInfo);
    void hideLoadNextError();

    void showEmpty();

    void setItems(List<T> items);

    void addLeadingItem(T item);
    void addTrailingItem(T item);

}
