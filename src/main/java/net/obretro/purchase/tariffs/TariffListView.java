/*
 * What the tariff list controller shows: the tariffs, a not-found error, or closing.
 */
package net.obretro.purchase.tariffs;

import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.Tariff;

public interface TariffListView {

    void close();

    void setTariffs(Product product, List<Tariff> tariffList);

    void setTariffsNotFoundError();
}
