/*
 * Screen states a caller can switch the iWatch view to, plus full and incremental data delivery.
 */
package net.obretro.catalogue.atv.iwatch;

import net.obretro.errors.ErrorInfo;

public interface IWatchView {

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void showSignInRequired();

    void showError(ErrorInfo errorInfo);

    void setData(IWatchData data);

    void updateData(IWatchDataUpdate data);
}
