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

    /**
     * Returns {@code true} while a next page can be requested, that is while the next-page token
     * is set.
     */
    default boolean hasMore() {
        String token = getNextPageToken();
        return token != null && !token.trim().isEmpty();
    }
}
