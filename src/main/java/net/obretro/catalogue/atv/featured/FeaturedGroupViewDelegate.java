/*
 * Adapts the item-list view contract to a leanback row adapter. Only the data calls act; all
 * progress, empty and error calls are left empty. setData replaces the adapter contents with every
 * page's items in page order, and addPage appends one page's items after the current ones.
 */
package net.obretro.catalogue.atv.featured;

import androidx.leanback.widget.ArrayObjectAdapter;

import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListView;

public final class FeaturedGroupViewDelegate implements ItemListView {

    private final ArrayObjectAdapter adapter;

    public FeaturedGroupViewDelegate(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setData(ItemListData data) {
        adapter.clear();

        for (ItemListPage page : data.getPages()) {
            // Each page is inserted at the current end. For example, pages of 3 and 2 items leave
            // 5 entries, with the second page starting at index 3.
            adapter.addAll(adapter.size(), page.getItems());
        }
    }

    @Override
    public void addPage(ItemListPage page) {
        adapter.addAll(adapter.size(), page.getItems());
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
    }

    @Override
    public void showLoadNextProgress() {
    }

    @Override
    public void hideLoadNextProgress() {
    }

    @Override
    public void showLoadNextError(ErrorInfo errorInfo) {
    }
}
