/*
 * Declares removing one item, undoing the latest removal and refreshing the items.
 */
package net.obretro.catalogue.categories.favorites;

public interface RemovalManager {

    void removeItem(Object item);
    void undoLatest();
    void updateItems();

}
