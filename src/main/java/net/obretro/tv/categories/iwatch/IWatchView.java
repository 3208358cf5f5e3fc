/*
 * Screen contract for showing progress, an empty state, an error, a full data set or an
 * incremental update.
 */
package net.obretro.tv.categories.iwatch;

public interface IWatchView {

    void showProgress();

    void showEmptyView();

    void showError(Throwable error);

    void setData(IWatchData data);

    void updateData(IWatchDataUpdate dataUpdate);
}
