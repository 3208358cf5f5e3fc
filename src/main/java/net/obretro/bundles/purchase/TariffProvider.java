/*
 * The source of the tariffs a purchase controller offers.
 */
package net.obretro.bundles.purchase;

import java.util.List;

import net.obretro.model2.billing.Tariff;

public interface TariffProvider {
    List<Tariff> getTariffs();
}
