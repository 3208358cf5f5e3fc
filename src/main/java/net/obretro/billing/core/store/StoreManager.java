/*
 * Performs a store purchase by SKU and emits the resulting transactions; it can also be disposed.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.Disposable;

import rx.Observable;

public interface StoreManager<T extends StoreTransaction> extends Disposable {

    Observable<T> purchase(String sku);

}
