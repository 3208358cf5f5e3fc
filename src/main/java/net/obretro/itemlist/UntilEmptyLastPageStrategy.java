/*
 * Treats the list as finished once a loaded page comes back empty, reading the current data
 * through a provider.
 */
package net.obretro.itemlist;

import java.util.List;

public class UntilEmptyLastPageStrategy implements LastPageStrategy {

    private final ItemsDataProvider dataProvider;

    public UntilEmptyLastPageStrategy(ItemsDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public boolean isInitialLastPageLoaded() {
        ItemListData pagedList = dataProvider.getData();
        List<ItemListPage> pages = pagedList.getPages();
        // The pages list is never empty, because the ItemListData constructor always adds its
        // first page.
        ItemListPage lastPage = pages.get(pages.size() - 1);
        return lastPage.isEmpty();
    }

    @Override
    public boolean isLastPageLoaded(ItemListPage page, boolean hasNext) {
        // A page ends the list only when it has no items and no further page is reported.
        return page.isEmpty() && !hasNext;
    }
}
