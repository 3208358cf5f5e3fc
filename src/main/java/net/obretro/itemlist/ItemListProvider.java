/*
 * Supplies pages of items for a query as an RxJava Observable.
 */
package net.obretro.itemlist;

import io.reactivex.Observable;

public interface ItemListProvider {
    Observable<ItemListPage> getItems(ItemListQuery query);
}
