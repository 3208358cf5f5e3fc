/*
 * The screen that PurchaseController drives, generic over the origin item it passes back when
 * showing choices or results. The controller calls showTariffs and showStores only when there is
 * more than one option, and the nested callbacks carry the user's choice back.
 */
package net.obretro.bundles.purchase;

import java.util.List;

import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.store.StoreDescription;
import net.obretro.model2.billing.Tariff;

public interface PurchaseView<T> {

    void setViewTitle(String title);

    void showTariffs(T origin, List<Tariff> tariffs);

    void showStores(T origin, List<StoreDescription> stores);

    void setPurchaseResult(T origin, Tariff tariff, PurchaseResult result);

    void setPurchaseError(Throwable throwable);

    void showProgress();

    void hideProgress();

    void close();

    interface OnTariffSelectedCallback {
        void onTariffSelected(Tariff tariff);
    }

    interface OnStoreSelectedCallback {
        void onStoreSelected(StoreDescription store);
    }
}
