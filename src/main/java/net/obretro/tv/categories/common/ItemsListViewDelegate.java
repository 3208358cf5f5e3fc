/*
 * Adapts an ItemListFragment to the ItemListView interface that a controller drives. Progress,
 * content and error states go to the fragment's state switcher, and item lists go into its
 * ArrayObjectAdapter. The load-next progress and empty callbacks do nothing.
 */
package net.obretro.tv.categories.common;

import android.support.v17.leanback.widget.ArrayObjectAdapter;

import java.util.List;

import net.obretro.catalogue.common.ItemListView;
import net.obretro.tv.fragments.StateSwitcherVerticalGridFragment;
import net.obretro.tv.views.StateSwitcherLayout;

public class ItemsListViewDelegate<T> implements ItemListView<T> {

    private final ItemListFragment fragment;

    public ItemsListViewDelegate(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showProgress() {
        getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        getStateSwitcher().setContentState();
    }

    @Override
    public void showLoadNextProgress() {
    }

    @Override
    public void hideLoadNextProgress() {
    }

    @Override
    public void showError(Throwable error) {
        getStateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void showLoadNextError(Throwable error) {
        // A failed page load switches the whole grid to the error state, just as a failed first
        // load does.
        getStateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void setData(List<T> videos) {
        ArrayObjectAdapter adapter = getItemsAdapter();
        // This replaces the content, for example 8 shown items and 4 new ones leave 4 in the grid.
        adapter.clear();
        adapter.addAll(0, videos);

        ItemListFragment fragment = (ItemListFragment) getFragment();
        if (fragment.isTransitionsEnabled()) {
            // The entrance transition starts once the new data is in the adapter, so the grid
            // animates in together with its content.
            fragment.startEntranceTransitionDelayed();
        }
    }

    @Override
    public void addData(List<T> videos) {
        ArrayObjectAdapter adapter = getItemsAdapter();
        // New items are appended at the end, for example with 8 items already shown they take
        // positions 8 onward.
        adapter.addAll(adapter.size(), videos);
    }

    @SuppressWarnings("unchecked")
    protected ArrayObjectAdapter getItemsAdapter() {
        // This relies on the fragment's adapter being the ArrayObjectAdapter that
        // ItemListFragment.onCreate installs.
        return (ArrayObjectAdapter) fragment.getAdapter();
    }

    protected StateSwitcherLayout getStateSwitcher() {
        return fragment.stateSwitcher();
    }

    protected StateSwitcherVerticalGridFragment getFragment() {
        return (StateSwitcherVerticalGridFragment) fragment;
    }
}
