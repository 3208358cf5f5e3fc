/*
 * Gives access to the current merged list data and its item count.
 */
package net.obretro.itemlist;

public interface ItemsDataProvider {

    ItemListData getData();

    int getItemsCount();
}
