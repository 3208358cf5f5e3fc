/*
 * Parcelable promotion record with a label, discount id, tariff id and two old prices.
 */
package net.obretro.model;

import net.obretro.model.billing.Price;

import org.parceler.Parcel;

@Parcel
public class Promo {

    public String label;
    public int discountId;

    public int tariffId;

    /**
     * Both old price fields hold billing Price objects, and the Parceler wrapper writes them
     * through the Price wrapper.
     */
    public Price oldPrice;
    public Price oldMonthPrice;


    public Promo() {
    }


    public String getLabel() {
        return label;
    }

    public int getDiscountId() {
        return discountId;
    }

    public int getTariffId() {
        return tariffId;
    }

    public Price getOldPrice() {
        return oldPrice;
    }

    public Price getOldMonthPrice() {
        return oldMonthPrice;
    }
}
