/*
 * A list page that also carries the filter list returned with it. The controller reads these
 * filters from the first page to fill its filter chooser and to decide whether filters are
 * disabled.
 */
package net.obretro.catalogue.categories.filters;

import java.util.List;

import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.model.FilterList;

public class FilterableItemListPage extends DefaultItemListPage {

    private final FilterList filters;

    public FilterableItemListPage(String title, List items, int total, String nextPageToken, String prevPageToken, FilterList filters) {
        super(new Builder()
                .setTitle(title)
                .setItems(items)
                .setTotal(total)
                .setNextPageToken(nextPageToken)
                .setPrevPageToken(prevPageToken));

        this.filters = filters;
    }

    public FilterList getFilters() {
        return filters;
    }
}
