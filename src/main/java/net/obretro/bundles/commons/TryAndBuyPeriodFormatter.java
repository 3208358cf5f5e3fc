/*
 * Builds a capitalised, localised sentence for a try-and-buy tariff from its trial length in days
 * or months, its promo price and its regular price, all filled into one string resource.
 */
package net.obretro.bundles.commons;

import android.content.Context;
import android.content.res.Resources;

import net.obretro.model.billing.Tariff;

public class TryAndBuyPeriodFormatter {

    public static CharSequence periodDescription(Context context, Tariff tariff) {
        int period = tariff.getPeriod();
        // Periods under 30 are shown as days; otherwise integer division gives months, so both 45
        // and 59 become 1 month.
        boolean isDays = period < 30;
        if (!isDays) {
            period = period / 30;
        }

        // A count of 1 is left out of the text; other counts get a non-breaking space so number
        // and unit stay together.
        String lengthStr = period == 1 ? "" : String.valueOf(period) + "\u00A0";

        Resources resources = context.getResources();
        String quantityInDigits = resources.getQuantityString(R.plurals.first, period);
        String periodInDigits = isDays
                ? resources.getQuantityString(R.plurals.length_in_days_no_space, period, lengthStr)
                : resources.getQuantityString(R.plurals.length_in_months_no_space, period, lengthStr);
        String description = resources.getString(R.string.subscription_description_try_and_buy_tariffs,
                quantityInDigits, periodInDigits, tariff.getPromoPriceValue(), tariff.getRegularPriceValue());

        return Character.toUpperCase(description.charAt(0)) + description.substring(1);
    }
}
