/*
 * Builds user-facing price strings for videos, audio and subscriptions from billing model objects,
 * looking format strings up through a StringProvider so it works with an Android Context or with
 * any other lookup. getVideoPrice and getAudioPrice return an empty string for content that is
 * already available. For purchasable content they return a "buy for/from" text built from the
 * cheapest purchase tariff; for subscribable content they hand the first SVOD subscription to the
 * subscription path. getSubscriptionPrice and getSubscriptionPriceWithPeriod share
 * getSubscriptionPriceInternal and differ only in the price format id, while Options decides
 * whether prefixes and a second-line old price are added.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;

import net.obretro.model.Audio;
import net.obretro.model.Promo;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.Tariff;

public final class PriceFormatter {

    /**
     * Format lookup taking a resource id plus format arguments, so callers without a Context can
     * still supply strings.
     */
    public interface StringProvider {
        String getString(int resId, Object... formatArgs);
    }

    /**
     * includePrefixes wraps the price in a buy-for or buy-from format, and includeOldPrice adds
     * the promo's old monthly price on a second line; both flags are read only by
     * getSubscriptionPriceInternal.
     */
    public enum Options {
        DEFAULT(true, true),
        PRICE_ONLY(false, false),
        PRICE_WITH_PREFIX(true, false),
        PRICE_ALL(false, true);

        private final boolean includePrefixes;
        private final boolean includeOldPrice;

        Options(boolean includePrefixes, boolean includeOldPrice) {
            this.includePrefixes = includePrefixes;
            this.includeOldPrice = includeOldPrice;
        }
    }

    /**
     * Assigned once in a constructor; every formatting call goes through it.
     */
    private StringProvider stringProvider;

    public PriceFormatter(Context context) {
        // Context.getString(int, Object...) matches the StringProvider signature, so the method
        // reference adapts the Context directly.
        this(context::getString);
    }

    public PriceFormatter(StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * Returns "" when there is no promo or the promo has no old monthly price; otherwise the
     * amount and the currency go in as two separate format arguments.
     */
    public String getOldPrice(DomainSubscription subscription) {
        Promo promo = subscription.getPromo();
        if (promo != null && promo.getOldMonthPrice() != null) {
            Price oldMonthPrice = promo.getOldMonthPrice();
            return stringProvider.getString(
                    R.string.purchase_formatter__price_per_month,
                    oldMonthPrice.getAmountAsString(),
                    oldMonthPrice.getCurrencyString());
        } else {
            return "";
        }
    }

    public String getVideoPrice(Video video, Options options) {
        // Content the user can already play needs no price, so this returns before purchase info
        // is read.
        if (video.isAvailable()) return "";

        StringBuilder builder = new StringBuilder();
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();

        // Purchase is tested before subscription, so an item offered both ways shows its purchase
        // price.
        if(video.isAvailableForPurchase()) {
            Tariff tariff = purchaseInfo.getCheapestTariffForPurchase();
            // The buy-from format is chosen when isMultipleOptionsForPurchase reports more than
            // one option, otherwise buy-for; either way the cheapest tariff's price value is the
            // argument.
            builder.append(stringProvider.getString(
                    isMultipleOptionsForPurchase(purchaseInfo) ? R.string.purchase_formatter__buy_from : R.string.purchase_formatter__buy_for,
                    tariff.getPriceValue()));

            Promo promo = video.getPromo();
            // The old price takes its amount from the promo but its currency from the cheapest
            // tariff, and it is appended whatever Options says.
            if (promo != null && promo.getOldPrice() != null) {
                builder.append("\n")
                        .append(promo.getOldPrice().getAmountAsString())
                        .append(" ")
                        .append(tariff.getPrice().getCurrencyString());
            }
        } else if (video.isAvailableForSubscribe()) {
            // The subscription branch returns its own string, so the builder is not used on this
            // path.
            DomainSubscription subscription = purchaseInfo.getFirstSubscription(DeliveryType.SVOD);
            return getSubscriptionPriceWithPeriod(subscription, options);
        }

        // Content that is neither purchasable nor subscribable yields "".
        return builder.toString();
    }

    /**
     * Same flow as getVideoPrice, except that availability flags are read from the compact audio
     * and no old-price line is added.
     */
    public String getAudioPrice(Audio audio, Options options) {
        if (audio.isAvailable()) return "";

        StringBuilder builder = new StringBuilder();
        PurchaseInfo purchaseInfo = audio.getPurchaseInfo();

        if(audio.getCompactAudio().isAvailableForPurchase()) {
            Tariff tariff = purchaseInfo.getCheapestTariffForPurchase();
            builder.append(stringProvider.getString(
                    isMultipleOptionsForPurchase(purchaseInfo) ? R.string.purchase_formatter__buy_from : R.string.purchase_formatter__buy_for,
                    tariff.getPriceValue()));

        } else if (audio.getCompactAudio().isAvailableForSubscribe()) {
            DomainSubscription subscription = purchaseInfo.getFirstSubscription(DeliveryType.SVOD);
            return getSubscriptionPriceWithPeriod(subscription, options);
        }

        return builder.toString();
    }

    public String getSubscriptionPrice(DomainSubscription subscription, Options options) {
        return getSubscriptionPriceInternal(
                subscription,
                options,
                R.string.purchase_formatter__price,
                R.string.purchase_formatter__buy_for,
                R.string.purchase_formatter__buy_from);
    }

    public String getSubscriptionPriceWithPeriod(DomainSubscription subscription, Options options) {
        return getSubscriptionPriceInternal(
                subscription,
                options,
                R.string.purchase_formatter__price_per_month,
                R.string.purchase_formatter__buy_for,
                R.string.purchase_formatter__buy_from);
    }

    /**
     * Three branches: try-and-buy, a promo tariff, or the cheapest tariff. Any branch that lacks
     * its tariff or price returns "" outright instead of a partial string.
     */
    private String getSubscriptionPriceInternal(DomainSubscription subscription, Options options,
                                               int priceFormatId, int buyForFormatId, int buyFromFormatId) {
        StringBuilder builder = new StringBuilder();

        // Try-and-buy shows the try-and-buy tariff's promo price; includeOldPrice has no effect in
        // this branch.
        if (subscription.isTryAndBuy()) {
            String promoAmount = subscription.getTryAndBuyTariff().getPromoPriceValue();
            if (options.includePrefixes) {
                builder.append(stringProvider.getString(
                        buyForFormatId,
                        promoAmount
                ));
            } else {
                builder.append(promoAmount);
            }
        } else {
            Promo promo = subscription.getPromo();
            if (promo != null) {
                // The promo names a tariff by id; if the subscription has no tariff with that id,
                // nothing is shown.
                Tariff tariff = subscription.getTariffWithId(promo.getTariffId());
                if (tariff == null) return "";

                // The monthly price is preferred and the plain price is the fallback; if both are
                // null the result is "".
                Price monthPrice = tariff.getMonthPrice();
                if (monthPrice == null) {
                    monthPrice = tariff.getPrice();
                }
                if (monthPrice == null) return "";

                String formattedPrice = stringProvider.getString(
                        priceFormatId,
                        monthPrice.getAmountAsString(),
                        monthPrice.getCurrencyString()
                );
                // With prefixes, the promo price always uses the buy-from format, whatever the
                // number of tariffs.
                if (options.includePrefixes) {
                    // hot sale! buy from ONLY 50$/month
                    builder.append(stringProvider.getString(
                            buyFromFormatId,
                            formattedPrice
                    ));
                } else {
                    builder.append(formattedPrice);
                }

                Price oldMonthPrice = promo.getOldMonthPrice();
                // The old price goes on a second line, which is the row
                // PriceSpanUtils.crossOutOldPrice later strikes through.
                if (options.includeOldPrice && oldMonthPrice != null) {
                    // new line + old price value
                    builder.append("\n").append(stringProvider.getString(
                            priceFormatId,
                            oldMonthPrice.getValue()));
                }
            } else {
                Tariff cheapestTariff = subscription.getCheapestTariff();
                if (cheapestTariff == null) return "";

                Price price = cheapestTariff.getPrice();
                if (price == null) return "";

                String formattedPrice;
                // Both bounds pass only for a period of exactly 30: a 30 period wraps the value in
                // priceFormatId, while 7 or 365 leaves the bare value.
                if (cheapestTariff.getPeriod() >= 30
                        && cheapestTariff.getPeriod() <= 30) {
                    formattedPrice = stringProvider.getString(priceFormatId, price.getValue());
                } else {
                    formattedPrice = price.getValue();
                }

                if (options.includePrefixes) {
                    // buy for 9$/month
                    if (subscription.getTariffs().size() > 1) {
                        builder.append(stringProvider.getString(buyFromFormatId, formattedPrice));
                    } else {
                        builder.append(stringProvider.getString(buyForFormatId, formattedPrice));
                    }
                } else {
                    builder.append(formattedPrice);
                }
            }
        }

        return builder.toString();
    }

    /**
     * Returns the per-month string only when the cheapest tariff's period is exactly 30, and null
     * for any other period.
     */
    public String getSubscriptionPeriod(DomainSubscription subscription) {
        Tariff cheapestTariff = subscription.getCheapestTariff();
        return cheapestTariff.getPeriod() >= 30
                && cheapestTariff.getPeriod() <= 30 ? stringProvider.getString(R.string.purchase_formatter__per_month) : null;
    }

    /**
     * With TVOD present, the result is true if DTO is also offered or the first TVOD subscription
     * has several tariffs; without TVOD, only the first DTO subscription's tariff count matters.
     * For example, a single TVOD tariff with no DTO gives false, so the text reads "buy for".
     */
    private static boolean isMultipleOptionsForPurchase(PurchaseInfo purchaseInfo) {
        if (purchaseInfo.hasType(DeliveryType.TVOD)) {
            return purchaseInfo.hasType(DeliveryType.DTO) || hasMultipleTariffs(purchaseInfo.getFirstSubscription(DeliveryType.TVOD));
        }
        return hasMultipleTariffs(purchaseInfo.getFirstSubscription(DeliveryType.DTO));
    }

    private static boolean hasMultipleTariffs(DomainSubscription subscription) {
        // A missing subscription counts as a single option.
        return subscription != null && subscription.getTariffs().size() > 1;
    }
}
