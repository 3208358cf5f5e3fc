/*
 * Turns a raw tariff into a Tariff. The delivery type, the currency and the downloadable flag are
 * held as state and set before conversion, often by SubscriptionConverter. Prices come either from
 * the raw tariff or, when a price map is given, from that map keyed by the numeric tariff id, with
 * the raw price as fallback. A preferred pricing entry, if present, adds a Pricing.
 */
package net.obretro.model.converters;

import java.util.List;
import java.util.Map;

import net.obretro.model.billing.Currency;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Discount;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Pricing;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.raw.RawPricing;
import net.obretro.model.billing.raw.RawTariff;

public class TariffConverter extends BaseConverter<RawTariff, Tariff> {

    private DeliveryType defaultDeliveryType;
    /**
     * No constructor sets this, so it stays null until setDefaultCurrency is called, and every
     * Price built before then gets a null currency.
     */
    private Currency defaultCurrency;
    /**
     * Null means prices always come from the raw tariff. When not null, an entry for a tariff's id
     * replaces the raw promo price (try-and-buy) or the raw regular price.
     */
    private Map<Integer, Price> tariffPriceMap;
    private boolean downloadable;

    public TariffConverter(DeliveryType defaultDeliveryType) {
        this.defaultDeliveryType = defaultDeliveryType;
        this.tariffPriceMap = null;
    }

    public TariffConverter(DeliveryType defaultDeliveryType, Map<Integer, Price> priceMap) {
        this.defaultDeliveryType = defaultDeliveryType;
        this.tariffPriceMap = priceMap;
    }

    public void setDefaultDeliveryType(DeliveryType defaultDeliveryType) {
        this.defaultDeliveryType = defaultDeliveryType;
    }

    public void setDefaultCurrency(Currency defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    @Override
    public Tariff convert(RawTariff rawTariff) {
        // The raw id is a String. A value that is not an integer makes parseInt throw
        // NumberFormatException and stops the conversion.
        int tariffId = Integer.parseInt(rawTariff.id);

        Tariff tariff = new Tariff();
        tariff.id = tariffId;
        tariff.title = rawTariff.title;
        // The subtitle and description are always empty strings here and are never taken from the
        // raw data.
        tariff.subtitle = "";
        tariff.description = "";
        tariff.period = rawTariff.period;
        tariff.deliveryType = defaultDeliveryType;
        tariff.isTryAndBuy = rawTariff.isTryAndBuy;
        // A missing raw quality leaves quality null instead of being passed to Tariff.Quality.of.
        tariff.quality = (rawTariff.quality == null ? null : Tariff.Quality.of(rawTariff.quality.group));
        tariff.paymentSystemInfos = rawTariff.paymentSystemInfos;
        tariff.downloadable = downloadable;

        if (rawTariff.discount != null) {
            tariff.discount = new Discount();
            tariff.discount.id = rawTariff.discount.discountId;
            tariff.discount.label = rawTariff.discount.label;
            tariff.discount.title = rawTariff.discount.title;
            tariff.discount.description = rawTariff.discount.description;
            // The discount's old price uses the same default currency as the other prices.
            tariff.discount.oldPrice = new Price(rawTariff.discount.oldPrice, defaultCurrency);
        }

        if (tariffPriceMap == null) {
            // isTryAndBuy() reads the field set just above. For a try-and-buy tariff, the raw
            // price is the promo price and regularPrice is the later full price; otherwise the raw
            // price is the regular price.
            if (tariff.isTryAndBuy()) {
                tariff.promoPrice = new Price(rawTariff.price, defaultCurrency);
                tariff.regularPrice = new Price(rawTariff.regularPrice, defaultCurrency);
            } else {
                tariff.regularPrice = new Price(rawTariff.price, defaultCurrency);
            }
            // A month price is set only when it is positive, and only when there is no price map;
            // on the map path monthPrice is never set.
            if (rawTariff.monthPrice > 0) {
                tariff.monthPrice = new Price(rawTariff.monthPrice, defaultCurrency);
            }
        } else {
            // Example: id "42" with the map {42: P}. A plain tariff gets regularPrice = P. If the
            // map has no 42, regularPrice = new Price(raw.price, currency).
            Price price = tariffPriceMap.get(tariffId);
            if (tariff.isTryAndBuy()) {
                tariff.promoPrice = (price == null ? new Price(rawTariff.price, defaultCurrency) : price);
                tariff.regularPrice = new Price(rawTariff.regularPrice, defaultCurrency);
            } else {
                tariff.regularPrice = (price == null ? new Price(rawTariff.price, defaultCurrency) : price);
            }
        }

        RawPricing pricing = findPreferredPricing(rawTariff.pricingList);
        if (pricing != null) {
            tariff.pricing = new Pricing();
            tariff.pricing.period = Pricing.Period.from(pricing.period);
            tariff.pricing.price = new Price(pricing.price, defaultCurrency);
            tariff.pricing.preferred = pricing.preferred;
        }

        return tariff;
    }

    /**
     * Returns the first entry in the list that is not null and has preferred set. It returns null
     * when the list is null or no entry is preferred, and then the tariff gets no Pricing.
     */
    private static RawPricing findPreferredPricing(List<RawPricing> pricingList) {
        if (pricingList != null) {
            for (RawPricing pricing : pricingList) {
                if ((pricing != null) && pricing.preferred) {
                    return pricing;
                }
            }
        }
        return null;
    }

}
