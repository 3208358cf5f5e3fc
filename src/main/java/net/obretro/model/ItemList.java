package net.obretro.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list from the API: the items plus the paging fields of the page.
 */
public class ItemList<T> {

    public String title;
    public int total;
    public int limit;
    public String nextPageToken;
    public String prevPageToken;
    public List<T> items;

    /**
     * Starts with an empty ArrayList, so items is non-null unless the other constructor is given
     * null.
     */
    public ItemList() {
        this(new ArrayList<T>());
    }

    /**
     * Keeps the given list as it is, so changes to that list also show in items.
     */
    public ItemList(List<T> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

    public List<T> getItems() {
        return items;
    }
}
