/*
 * Lets an item list controller fill a leanback ArrayObjectAdapter by writing each page's items
 * into it in page order.
 */
package net.obretro.catalogue.atv.search;

import androidx.leanback.widget.ArrayObjectAdapter;

import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListView;

public final class SearchGroupViewDelegate<T> extends ItemListView.Adapter implements ItemListView {

    private final ArrayObjectAdapter adapter;

    public SearchGroupViewDelegate(ArrayObjectAdapter delegate) {
        this.adapter = delegate;
    }

    @Override
    public void setData(ItemListData data) {
        // Replaces all content: it clears, then appends each page at the end. For example, pages
        // of 3 and 2 items give 5 entries in that order.
        this.adapter.clear();
        for (ItemListPage p : data.getPages()) {
            this.adapter.addAll(this.adapter.size(), p.getItems());
        }
    }

    @Override
    public void addPage(ItemListPage page) {
        this.adapter.addAll(this.adapter.size(), page.getItems());
    }
}
