/*
 * Formats tariff prices with a localised per-period suffix, joining price and period title with "
 * / ". The preferred-price methods first check through hasPreferredPrice that the tariff has a
 * pricing marked preferred with a price, and return null otherwise. getPeriodTitle maps the four
 * known periods to string resources.
 */
package net.obretro.bundles.commons.utils;

import android.content.Context;
import android.content.res.Resources;

import net.obretro.bundles.commons.R;
import net.obretro.model.billing.Pricing;
import net.obretro.model.billing.Tariff;

public class PreferredPriceHelper {

    private PreferredPriceHelper() {
        // do nothing
    }

    /**
     * Null-safe: false for a null tariff, a null pricing, a pricing not marked preferred or a
     * missing price.
     */
    public static boolean hasPreferredPrice(Tariff tariff) {
        Pricing pricing = tariff != null ? tariff.getPricing() : null;
        return pricing != null && pricing.isPreferred() && pricing.getPrice() != null;
    }

    /**
     * Does no checks; call only after hasPreferredPrice returned true, since a null tariff,
     * pricing or price throws NullPointerException here.
     */
    public static String getPreferredPrice(Tariff tariff) {
        return tariff.getPricing().getPrice().getValue();
    }

    public static String getPreferredPeriod(Context context, Tariff tariff) {
        if (!hasPreferredPrice(tariff)) {
            return null;
        }

        Pricing pricing = tariff.getPricing();
        return getPeriodTitle(context, pricing.getPeriod());
    }

    public static String getPreferredPriceWithPeriod(Context context, Tariff tariff) {
        if (!hasPreferredPrice(tariff)) {
            return null;
        }

        return getPreferredPrice(tariff) + " / " + getPreferredPeriod(context, tariff);
    }

    /**
     * Uses the tariff's own price amount rather than its pricing, with the period given by the
     * caller; null when the tariff has no price.
     */
    public static String getPriceWithPeriod(Context context, Tariff tariff, Pricing.Period period) {
        if (tariff.getPrice() == null) {
            return null;
        }
        return tariff.getPrice().amount + " / " + getPeriodTitle(context, period);
    }

    public static String getPeriodTitle(Context context, Pricing.Period period) {
        Resources resources = context.getResources();
        // A null period makes this switch throw NullPointerException; unmapped values give null.
        switch (period) {
            case DAILY: return resources.getString(R.string.subscriptions_price_per_day);
            case WEEKLY: return resources.getString(R.string.subscriptions_price_per_week);
            case MONTHLY: return resources.getString(R.string.subscriptions_price_per_month);
            case YEARLY: return resources.getString(R.string.subscriptions_price_per_year);
            default: return null;
        }
    }
}
