/*
 * Converts a raw promo into a Promo and attaches the currency given at construction to any old
 * prices.
 */
package net.obretro.model.converters;

import net.obretro.model.Promo;
import net.obretro.model.billing.Currency;
import net.obretro.model.billing.Price;
import net.obretro.model.raw.RawPromo;

public class PromoConverter extends BaseConverter<RawPromo, Promo> {

    private Currency currency;

    /**
     * With this constructor the currency stays null, so every Price built here gets a null
     * currency.
     */
    public PromoConverter() {
        // do nothing
    }

    public PromoConverter(Currency currency) {
        this.currency = currency;
    }

    @Override
    public Promo convert(RawPromo raw) {
        // Null input gives null output rather than an empty Promo.
        if (raw == null) return null;

        Promo model = new Promo();
        model.label = raw.label;
        model.discountId = raw.discountId;
        model.tariffId = raw.tariff_id;
        // Only positive amounts create a Price; zero or a negative amount leaves the field unset.
        if (raw.oldPrice > 0) {
            model.oldPrice = new Price(raw.oldPrice, currency);
        }
        if (raw.oldMonthPrice > 0) {
            model.oldMonthPrice = new Price(raw.oldMonthPrice, currency);
        }
        return model;
    }
}
