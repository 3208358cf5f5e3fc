package net.obretro.model.billing;

import org.parceler.Parcel;

/**
 * A discount on a tariff, with the price before the discount.
 */
@Parcel
public class Discount {

    /**
     * The fields are set directly by Discount$$Parcelable; there is no other constructor.
     */
    public int id;
    public String label;
    public String title;
    public String description;
    public Price oldPrice;

    public Discount() {
        // for Parceler
    }
}
