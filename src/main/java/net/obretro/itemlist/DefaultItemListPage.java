/*
 * Holds one immutable page of a paged item list, built through the nested Builder. The builder
 * collects the title, items, total count and the next and previous page tokens. build() passes the
 * builder itself to the constructor, which copies each field once. Later changes to the builder do
 * not alter pages already built, though the items list object is shared by reference.
 */
package net.obretro.itemlist;

import java.util.Collections;
import java.util.List;

public class DefaultItemListPage implements ItemListPage {

    private final String title;
    /**
     * Raw List, so getItems can return it as a list of any element type the caller asks for.
     */
    private final List items;
    private final int total;
    private final String nextPageToken;
    private final String prevPageToken;

    public DefaultItemListPage(Builder builder) {
        title = builder.title;
        // The reference is taken as given: a page sees later changes made to that same list.
        items = builder.items;
        total = builder.total;
        nextPageToken = builder.nextPageToken;
        prevPageToken = builder.prevPageToken;
    }

    @Override
    public boolean isEmpty() {
        // Items must not be null here; setItems(null) would make this call throw
        // NullPointerException.
        return items.isEmpty();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getNextPageToken() {
        return nextPageToken;
    }

    @Override
    public String getPrevPageToken() {
        return prevPageToken;
    }

    @Override
    public <T> List<T> getItems() {
        // No element check happens: T is whatever the caller infers, and a wrong choice fails
        // later with ClassCastException when an element is used.
        return items;
    }

    @Override
    public int getTotal() {
        return total;
    }

    public static final class Builder {

        private String title;
        /**
         * Defaults to an empty list, so a page built without setItems reports isEmpty() as true.
         */
        private List items = Collections.emptyList();
        /**
         * Stays 0 when setTotal is never called.
         */
        private int total;
        private String nextPageToken;
        private String prevPageToken;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        public Builder setTotal(int total) {
            this.total = total;
            return this;
        }

        public Builder setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        public Builder setPrevPageToken(String prevPageToken) {
            this.prevPageToken = prevPageToken;
            return this;
        }

        /**
         * May be called more than once; every page built this way shares the builder's current
         * items list.
         */
        public ItemListPage build() {
            return new DefaultItemListPage(this);
        }

    }
}
