/*
 * Source of the tariffs that a tariff list controller offers for one product.
 */
package net.obretro.purchase.tariffs;

import java.util.List;

import net.obretro.model.billing.Tariff;

public interface TariffListProvider {

    List<Tariff> getTariffs();
}
