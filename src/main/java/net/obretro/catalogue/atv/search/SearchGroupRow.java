/*
 * Models one row of search results for a leanback list. Besides the header and item adapter, it
 * keeps the search item type, which picks the row's group controller, and a first page of results.
 */
package net.obretro.catalogue.atv.search;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import net.obretro.itemlist.ItemListPage;
import net.obretro.model.search.SearchItemType;

public class SearchGroupRow extends ListRow {

    private final SearchItemType rowType;
    /**
     * Applied to the row's controller only when that controller holds no items yet.
     */
    private final ItemListPage initialPage;

    public SearchGroupRow(SearchItemType rowType, ItemListPage initialPage, HeaderItem headerItem, ObjectAdapter adapter) {
        super(headerItem, adapter);
        this.rowType = rowType;
        this.initialPage = initialPage;
    }

    public SearchItemType getRowType() {
        return rowType;
    }

    public ItemListPage getInitialPage() {
        return initialPage;
    }
}
