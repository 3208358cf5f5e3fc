/*
 * Display contract the store list controller drives: progress, an error, the store list, or
 * closing.
 */
package net.obretro.purchase.stores;

import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.errors.ErrorInfo;

public interface StoreListView {

    void close();

    void showProgress();
    void hideProgress();

    void setError(ErrorInfo errorInfo);

    void setStores(Product product, List<StoreData> storeList);
}
