/*
 * Implements the list view contract on top of an ItemListFragment. Progress, content and error are
 * shown through the fragment's state switcher. Data pages are copied into the fragment's
 * ArrayObjectAdapter. The load-next and empty hooks do nothing here.
 */
package net.obretro.itemlist.atv;

import androidx.leanback.widget.ArrayObjectAdapter;

import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListView;

public class ItemListViewDelegate implements ItemListView {

    private final ItemListFragment fragment;

    public ItemListViewDelegate(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showProgress() {
        // The progress and content states replace each other on the same switcher.
        fragment.getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        fragment.getStateSwitcher().setContentState();
    }

    @Override
    public void showError(ErrorInfo info) {
        // Passes the icon, message and action text from the error info.
        fragment.getStateSwitcher().setErrorState(
                info.getIconResId(), info.getMessageText(), info.getActionText());
    }

    @Override
    public void setData(ItemListData data) {
        // The cast relies on the fragment's adapter being the ArrayObjectAdapter set in
        // ItemListFragment.onCreate.
        ArrayObjectAdapter adapter = (ArrayObjectAdapter) fragment.getAdapter();
        // Clears first, so calling setData again replaces the whole grid instead of duplicating
        // items.
        adapter.clear();
        for (ItemListPage page : data.getPages()) {
            // Appends each page at the current end, keeping page order.
            adapter.addAll(adapter.size(), page.getItems());
        }

        if (fragment.isTransitionsEnabled()) {
            // Starts the entrance transition prepared in the fragment's onCreate.
            fragment.startEntranceTransitionDelayed();
        }

        // Uses the total across all pages, so a short list such as 4 items in 6 columns is
        // left-aligned.
        fragment.alignGridView(data.getItemsCount());
    }

    @Override
    public void addPage(ItemListPage page) {
        ArrayObjectAdapter adapter = (ArrayObjectAdapter) fragment.getAdapter();
        // Appends without clearing, so a page passed twice appears twice.
        adapter.addAll(adapter.size(), page.getItems());
    }

    public ItemListFragment getFragment() {
        return fragment;
    }

    /**
     * Next-page progress, next-page errors and the empty state have no visual effect in this view.
     */
    @Override
    public void showLoadNextProgress() {
    }

    @Override
    public void showLoadNextError(ErrorInfo errorInfo) {
    }

    @Override
    public void hideLoadNextProgress() {
    }

    @Override
    public void showEmpty() {
    }
}
