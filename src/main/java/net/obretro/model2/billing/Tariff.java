/*
 * Holds one purchasable offer: display texts, a period, two store item ids, a price map, a video
 * quality and a delivery type. Instances come either from the no-argument constructor, which the
 * parcel wrapper uses before assigning the public fields, or from Builder, whose build copies its
 * fields over. Every price accessor goes through priceMap.getPrice with a PriceMap.Type. An absent
 * map or entry yields a marker value (-1, an empty string or null) instead of an exception.
 */
package net.obretro.model2.billing;

import android.text.TextUtils;

import org.parceler.Parcel;

@Parcel
public class Tariff {

    public int id;
    public String title;
    public String subtitle;
    public String description;
    public int period;
    public String googleItemId;
    public String samsungItemId;

    public PriceMap priceMap;
    public Quality quality;
    public DeliveryType deliveryType;

    /**
     * Needed by the parcel wrapper, which creates a blank instance and then assigns the fields
     * directly.
     */
    public Tariff() {
    }

    /**
     * Copies every builder field without validation, so builder fields that were never set leave 0
     * or null here.
     */
    private Tariff(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.period = builder.period;

        this.priceMap = builder.priceMap;
        this.googleItemId = builder.googleItemId;
        this.samsungItemId = builder.samsungItemId;

        this.quality = builder.quality;
        this.deliveryType = builder.deliveryType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored period only for TVOD and SVOD tariffs; any other delivery type yields
     * Integer.MAX_VALUE. For example, a TVOD tariff with period 30 gives 30, while the same data
     * under another type gives 2147483647. deliveryType must be non-null, because switching on a
     * null enum throws NullPointerException.
     */
    public int getPeriod() {
        switch (deliveryType) {
            case TVOD:
            case SVOD:
                return period;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /**
     * Returns -1 when there is no price map or no price for the type, so callers must tell that
     * apart from a real amount.
     */
    public double getPriceAmount(PriceMap.Type type) {
        Price price = priceMap != null ? priceMap.getPrice(type) : null;
        return price != null ? price.getAmount() : -1;
    }

    /**
     * An empty string, not null, stands for a missing price here.
     */
    public String getCurrencyCode(PriceMap.Type type) {
        Price price = priceMap != null ? priceMap.getPrice(type) : null;
        return price != null ? price.getCurrency() : "";
    }

    public Price getPrice(PriceMap.Type type) {
        return priceMap != null ? priceMap.getPrice(type) : null;
    }

    /**
     * Shortcut for the DEFAULT price type; returns null when absent.
     */
    public Price getPrice() {
        return getPrice(PriceMap.Type.DEFAULT);
    }

    /**
     * Uses the price's representation string, or an empty string when there is no map or entry.
     */
    public String getPriceValue(PriceMap.Type type) {
        Price price = priceMap != null ? priceMap.getPrice(type) : null;
        return price != null ? price.getRepresentation() : "";
    }

    public String getPriceValue() {
        String result = getPriceValue(PriceMap.Type.DEFAULT);
        return TextUtils.isEmpty(result) ? getPriceValue(PriceMap.Type.DEFAULT) : result;
    }

    public String getGoogleItemId() {
        return googleItemId;
    }

    public String getSamsungItemId() {
        return samsungItemId;
    }

    public Quality getQuality() {
        return quality;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public enum Quality {
        SD,
        HD,
        UHD;

        /**
         * Compares names ignoring case, so "hd" and "HD" both give HD. Unknown text or null
         * returns null instead of throwing.
         */
        public static Quality of(String value) {
            for (Quality quality : Quality.values()) {
                if (quality.name().equalsIgnoreCase(value)) {
                    return quality;
                }
            }
            return null;
        }
    }

    /**
     * Each setter stores one value and returns the same builder, and build copies the values into
     * a new Tariff. A builder can be reused; each later build sees whatever was set last.
     */
    public static final class Builder {
        private int id;
        private String title;
        private String subtitle;
        private String description;
        private int period;
        private String googleItemId;
        private String samsungItemId;

        private PriceMap priceMap;
        private Quality quality;
        private DeliveryType deliveryType;

        public Builder() {
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPeriod(int period) {
            this.period = period;
            return this;
        }

        public Builder setPriceMap(PriceMap priceMap) {
            this.priceMap = priceMap;
            return this;
        }

        public Builder setGoogleItemId(String googleItemId) {
            this.googleItemId = googleItemId;
            return this;
        }

        public Builder setSamsungItemId(String samsungItemId) {
            this.samsungItemId = samsungItemId;
            return this;
        }

        /**
         * Unlike Quality.of, this uses valueOf, so the text must match a constant's case exactly:
         * "hd" throws IllegalArgumentException and null throws NullPointerException.
         */
        public Builder setQuality(String quality) {
            this.quality = Quality.valueOf(quality);
            return this;
        }

        public Builder setQuality(Quality quality) {
            this.quality = quality;
            return this;
        }

        public Builder setDeliveryType(DeliveryType deliveryType) {
            this.deliveryType = deliveryType;
            return this;
        }

        public Tariff build() {
            return new Tariff(this);
        }
    }
}
