/*
 * Maps a tariff to the store SKU string used to buy it.
 */
package net.obretro.billing.core;

import net.obretro.model2.billing.Tariff;

public interface TariffSkuProvider {

    String getSku(Tariff tariff);

}
