package net.obretro.itemlist;

import net.obretro.errors.ErrorInfo;

public interface ItemListView {

    /**
     * Show content loading progress.
     */
    void showProgress();

    /**
     * Show to the user that the content list is empty.
     */
    void showEmpty();

    /**
     * Hide content loading progress.
     */
    void hideProgress();

    /**
     * Show content loading error.
     */
    void showError(ErrorInfo errorInfo);

    /**
     * Replaces all shown content with every page in the given data.
     */
    void setData(ItemListData pagedList);

    /**
     * Appends one page after the content already shown.
     */
    void addPage(ItemListPage page);

    /**
     * Show progress for loading content on the next page.
     */
    void showLoadNextProgress();

    /**
     * Show error after next page loading was failed.
     */
    void showLoadNextError(ErrorInfo errorInfo);

    /**
     * Hide next page loading progress.
     */
    void hideLoadNextProgress();

    /**
     * No-op implementation, so subclasses override only the callbacks they need.
     */
    class Adapter implements ItemListView {

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showError(ErrorInfo errorInfo) {
        }

        @Override
        public void setData(ItemListData data) {
        }

        @Override
        public void addPage(ItemListPage page) {
        }

        @Override
        public void showLoadNextProgress() {
        }

        @Override
        public void showLoadNextError(ErrorInfo errorInfo) {
        }

        @Override
        public void hideLoadNextProgress() {
        }
    }
}
