/*
 * Builds tariffs from raw data with a fixed price plan and a changeable delivery type. Every
 * tariff built takes whatever default type was set last.
 */
package net.obretro.model2.converters;

import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.Tariff;
import net.obretro.model2.billing.raw.RawTariff;

public class TariffConverter extends BaseConverter<RawTariff, Tariff> {

    private final PricePlan pricingPlan;
    /**
     * Not final: setDefaultDeliveryType changes it between conversions, as PurchaseInfoConverter
     * does for TVOD and DTO.
     */
    private DeliveryType defaultDeliveryType;

    public TariffConverter(DeliveryType defaultDeliveryType, PricePlan pricingPlan) {
        this.pricingPlan = pricingPlan;
        this.defaultDeliveryType = defaultDeliveryType;
    }

    public void setDefaultDeliveryType(DeliveryType defaultDeliveryType) {
        this.defaultDeliveryType = defaultDeliveryType;
    }

    @Override
    public Tariff convert(RawTariff tariff) {
        // The raw id is a string and must parse as an int, or NumberFormatException propagates.
        // The unparsed string is still the key for the price map lookup.
        int tariffId = Integer.parseInt(tariff.id);
        return new Tariff.Builder()
                .setId(tariffId)
                .setTitle(tariff.title)
                .setSubtitle("")
                .setDescription("")
                .setGoogleItemId(tariff.appProductId)
                .setSamsungItemId(tariff.samsungProductId)
                .setPeriod(tariff.period)
                .setDeliveryType(defaultDeliveryType)
                .setQuality(tariff.quality == null ? null : Tariff.Quality.of(tariff.quality.group))
                .setPriceMap(pricingPlan.getTariffPriceMap(tariff.id))
                .build();
    }

    protected boolean isValidTariff(RawTariff tariff) {
        return tariff != null && tariff.appProductId != null && tariff.appProductId.length() > 0;
    }
}
