/*
 * Plain mutable bean for the tariff fields of a stored transaction. Room maps each private field
 * through its getter and setter, and the nested PriceInfo adds its own columns under a second
 * prefix.
 */
package net.obretro.billing.store.google.persistence;

import androidx.room.Embedded;

/**
 * The tariff of a stored transaction, embedded in TransactionEntity as tariff_ columns.
 */
public class TariffInfo {
    private int id;
    private String title;
    private String quality;
    private String deliveryType;
    private int period;

    /**
     * Room joins nested prefixes, so under TransactionEntity's tariff_ prefix these columns become
     * tariff_price_amount and tariff_price_currencyCode.
     */
    @Embedded(prefix = "price_")
    private PriceInfo priceInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}
