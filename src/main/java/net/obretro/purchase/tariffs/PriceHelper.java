/*
 * Formats a tariff's price as a per-month amount through a string resource. It yields an empty
 * string when the period is one month or shorter or the price is not positive.
 */
package net.obretro.purchase.tariffs;

import android.content.res.Resources;

import java.math.BigDecimal;

import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;
import net.obretro.purchases.R;

public final class PriceHelper {

    public static final int ONE_MONTH_PERIOD = 30;

    private PriceHelper() {
    }

    public static String formatPricePerMonth(final Resources resources, final Tariff tariff) {
        final Price price = tariff.getPrice();
        final String pricePerMonth = getPricePerMonth(price.getAmount(), tariff.getRegularPeriod());

        if (pricePerMonth != null && pricePerMonth.length() > 0) {
            return resources.getString(R.string.price_per_month, pricePerMonth, price.getCurrencyString());
        }

        return "";
    }

    public static String getPricePerMonth(double price, int subscriptionPeriod) {
        if (price <= 0 || subscriptionPeriod <= PriceHelper.ONE_MONTH_PERIOD) {
            return "";
        }

        // Months are whole, by integer division: a price of 300 over a period of 90 gives 90 / 30
        // = 3, and 300 / 3 = 100.
        double pricePerMonth = price / (subscriptionPeriod / PriceHelper.ONE_MONTH_PERIOD);

        // Whole prices round to an integer: 100 over 90 gives 33.33, then 33.
        if (price % 1 == 0) {
            return String.valueOf((int) Math.round(pricePerMonth));
        } else {
            BigDecimal bigDecimalAmount = BigDecimal.valueOf(price);
            BigDecimal bigDecimalPricePerMonth = BigDecimal.valueOf(pricePerMonth);

            int scale = bigDecimalAmount.scale();
            // The result keeps as many decimal places as the price has. With two or more places it
            // rounds down, and with one it rounds half up. For example, 299.99 over 90 gives
            // 99.99, and 10.5 over 60 gives 5.25, then 5.3.
            int mode = (scale >= 2 ? BigDecimal.ROUND_DOWN : BigDecimal.ROUND_HALF_UP);

            bigDecimalPricePerMonth = bigDecimalPricePerMonth.setScale(scale, mode);
            return String.valueOf(bigDecimalPricePerMonth);
        }
    }
}
