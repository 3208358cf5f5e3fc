/*
 * Callbacks that show loaded main data, an error or an empty state, and that show or hide a
 * progress indicator.
 */
package net.obretro.tv.categories.main;

import net.obretro.errors.ErrorInfo;

interface MainView {

    void setData(MainData mainData);

    void setError(ErrorInfo errorInfo);

    void showEmptyView();

    void showProgress();

    void hideProgress();
}
