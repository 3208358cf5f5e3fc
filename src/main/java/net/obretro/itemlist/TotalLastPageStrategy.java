/*
 * Decides the end of paging by comparing the provider's item count with the total in its data,
 * where a total of -1 means unknown.
 */
package net.obretro.itemlist;

@Deprecated
public class TotalLastPageStrategy implements LastPageStrategy {

    private final ItemsDataProvider itemsDataProvider;

    public TotalLastPageStrategy(ItemsDataProvider itemsDataProvider) {
        this.itemsDataProvider = itemsDataProvider;
    }

    @Override
    public boolean isInitialLastPageLoaded() {
        ItemListData data = itemsDataProvider.getData();
        return data.getTotal() != -1 && itemsDataProvider.getItemsCount() >= data.getTotal();
    }

    @Override
    public boolean isLastPageLoaded(ItemListPage page, boolean hasMore) {
        ItemListData data = itemsDataProvider.getData();
        // An empty page with hasMore false also ends paging. Example: with a total of 50 and 50
        // items loaded this gives true; with a total of -1, only the empty-page case can end
        // paging.
        return (page.isEmpty() && !hasMore)
                || (data.getTotal() != -1 && itemsDataProvider.getItemsCount() >= data.getTotal());
    }
}
