/*
 * Pairs a search result type with its converted payload; the payload is a plain Object, so readers
 * cast it according to the type.
 */
package net.obretro.model;

public class SearchItem {

    private SearchItemType type;
    private Object item;

    public void setType(SearchItemType type) {
        this.type = type;
    }

    public SearchItemType getType() {
        return type;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }

}
