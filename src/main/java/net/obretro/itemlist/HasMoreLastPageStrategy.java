/*
 * Treats loading as finished when the newest loaded page reports no more pages; both checks read
 * only the provider's current data, not their arguments.
 */
package net.obretro.itemlist;

public class HasMoreLastPageStrategy implements LastPageStrategy {

    private final ItemsDataProvider itemsDataProvider;

    public HasMoreLastPageStrategy(ItemsDataProvider itemsDataProvider) {
        this.itemsDataProvider = itemsDataProvider;
    }

    @Override
    public boolean isInitialLastPageLoaded() {
        ItemListData data = itemsDataProvider.getData();
        // Needs at least one loaded page; on an empty page list, get(-1) throws
        // IndexOutOfBoundsException.
        ItemListPage lastPage = data.getPages().get(data.getPages().size() - 1);
        return !lastPage.hasMore();
    }

    @Override
    public boolean isLastPageLoaded(ItemListPage page, boolean hasMore) {
        ItemListData data = itemsDataProvider.getData();
        ItemListPage lastPage = data.getPages().get(data.getPages().size() - 1);
        return !lastPage.hasMore();
    }
}
