/*
 * Opens the store list for a product and a chosen tariff, using the context it was built with.
 */
package net.obretro.purchase.atv.tariffs;

import android.content.Context;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.Tariff;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.tariffs.TariffListNavigator;

public class TvTariffListNavigator implements TariffListNavigator {

    private final Context context;

    public TvTariffListNavigator(Context context) {
        // The context is kept for later calls, which start activities with it.
        this.context = context;
    }

    @Override
    public void openStoreList(Product product, Tariff tariff) {
        StoreListActivity.show(context, product, tariff);
    }
}
