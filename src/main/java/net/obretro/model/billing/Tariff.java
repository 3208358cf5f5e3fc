/*
 * Describes one purchasable option: texts, quality, delivery type, period, several prices and the
 * accepted payment systems. Beyond plain getters, it works out which price is in effect:
 * try-and-buy tariffs use promoPrice and others use regularPrice. The value getters turn a missing
 * Price into an empty string. getPeriod reports the period only for TVOD and SVOD delivery, and
 * TariffGroup relies on that.
 */
package net.obretro.model.billing;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Tariff {

    public enum Quality {
        SD,
        HD,
        UHD;

        /**
         * Matches names case-insensitively, so "hd" gives HD. An unknown value, or null, gives
         * null because equalsIgnoreCase(null) is false.
         */
        public static Quality of(String value) {
            for (Quality quality: Quality.values()) {
                if (quality.name().equalsIgnoreCase(value)) {
                    return quality;
                }
            }
            return null;
        }
    }

    public int id;
    public String description;
    public String title;
    public String subtitle;
    public Quality quality;
    public Price regularPrice;
    public DeliveryType deliveryType;
    public boolean downloadable;
    public Price promoPrice;
    public Price monthPrice;
    public List<PaymentSystemInfo> paymentSystemInfos;
    public Discount discount;
    public int period;
    public boolean isTryAndBuy;
    public Pricing pricing;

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
     * Returns the stored period whatever the delivery type, unlike getPeriod.
     */
    public int getRegularPeriod() {
        return period;
    }

    public int getPeriod() {
        // deliveryType must be non-null here, because switching on a null enum throws
        // NullPointerException.
        switch (deliveryType) {
            case TVOD:
            case SVOD:
                return period;
        }
        // Any other delivery type reports Integer.MAX_VALUE. For example, a tariff with period 30
        // and a delivery type other than TVOD or SVOD returns MAX_VALUE, not 30.
        return Integer.MAX_VALUE;
    }

    public Price getRegularPrice() {
        return regularPrice;
    }

    public Price getPromoPrice() {
        return promoPrice;
    }

    public Price getPrice() {
        // The flag alone decides the price: a try-and-buy tariff returns promoPrice even when it
        // is null.
        return isTryAndBuy ? promoPrice : regularPrice;
    }

    public String getRegularPriceValue() {
        // An absent price gives "" rather than null, so callers can display the result directly.
        return regularPrice != null ? regularPrice.getValue() : "";
    }

    public String getPromoPriceValue() {
        return promoPrice != null ? promoPrice.getValue() : "";
    }

    public String getPriceValue() {
        Price price = getPrice();
        // Follows the same try-and-buy choice as getPrice, then falls back to "" when the chosen
        // price is null.
        return price != null ? price.getValue() : "";
    }

    public Price getMonthPrice() {
        return monthPrice;
    }

    public boolean isTryAndBuy() {
        return isTryAndBuy;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public Quality getQuality() {
        return quality;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public List<PaymentSystemInfo> getPaymentSystemInfos() {
        return paymentSystemInfos;
    }

    public Discount getDiscount() {
        return discount;
    }

    public boolean isDownloadable() {
        return downloadable;
    }
}
