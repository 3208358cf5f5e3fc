package net.obretro.itemlist;

import java.util.List;

/**
 * One page of a paged item list, linked to its neighbours by tokens.
 */
public interface ItemListPage {

    /**
     * Title of this paged list.
     */
    String getTitle();

    /**
     * Token used to request next page.
     */
    String getNextPageToken();

    /**
     * Token used to request previous page.
     */
    String getPrevPageToken();

    /**
     * Return {@code true} if the list is empty.
     */
    boolean isEmpty();

    /**
     * Returns total count of items.
     */
    int getTotal();

    /**
     * Returns list of items for this page.
     */
    <T> List<T> getItems();
}
