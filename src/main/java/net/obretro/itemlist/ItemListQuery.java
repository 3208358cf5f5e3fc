package net.obretro.itemlist;

/**
 * A request for one page of a list: the page token (null for the first page) and the page size.
 */
public class ItemListQuery {

    private final String pageToken;
    private final int limit;

    /**
     * limit is stored as given; nothing here checks that it is positive.
     */
    public ItemListQuery(String pageToken, int limit) {
        this.pageToken = pageToken;
        this.limit = limit;
    }

    public String getPageToken() {
        return pageToken;
    }

    public int getLimit() {
        return limit;
    }
}
