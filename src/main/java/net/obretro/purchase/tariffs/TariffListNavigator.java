/*
 * Moves from tariff choice to the store list for the chosen product and tariff.
 */
package net.obretro.purchase.tariffs;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.Tariff;

public interface TariffListNavigator {

    void openStoreList(Product product, Tariff tariff);
}
