/*
 * Holds one group's result list with its total count, page size and the tokens of the neighbouring
 * pages; only items and total have getters, so the page size and tokens show up only through
 * toString.
 */
package net.obretro.model.search;

import java.util.List;

/**
 * One group of extended search results (videos, audio, channels, people or episodes) with the
 * paging data of its first page.
 */
public class SearchGroup {

    private final List<?> items;
    private final int total;
    private final int limit;
    private final String nextPageToken;
    private final String prevPageToken;

    public SearchGroup(List<?> items, int total, int limit, String nextPageToken, String prevPageToken) {
        this.items = items;
        this.total = total;
        this.limit = limit;
        this.nextPageToken = nextPageToken;
        this.prevPageToken = prevPageToken;
    }

    public List<?> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        // Prints the number of items rather than the items themselves; a null items list makes
        // this throw NullPointerException.
        return "SearchGroup{" +
                "items=" + items.size() +
                ", total=" + total +
                ", limit=" + limit +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", prevPageToken='" + prevPageToken + '\'' +
                '}';
    }
}
