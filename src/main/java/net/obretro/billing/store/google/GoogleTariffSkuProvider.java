/*
 * Supplies the Google Play SKU for a tariff by returning its Google item id.
 */
package net.obretro.billing.store.google;

import net.obretro.billing.core.TariffSkuProvider;
import net.obretro.model2.billing.Tariff;

public class GoogleTariffSkuProvider implements TariffSkuProvider {

    @Override
    public String getSku(Tariff tariff) {
        return tariff.getGoogleItemId();
    }
}
