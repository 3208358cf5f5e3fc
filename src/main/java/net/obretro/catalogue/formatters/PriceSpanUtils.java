/*
 * Static helpers that copy a price string into a SpannableStringBuilder and strike through a
 * character range, optionally also applying a theme text appearance. crossOutOldPrice finds the
 * second line of a two-line price, such as PriceFormatter writes when it adds an old price, and
 * strikes it through to the end.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

public final class PriceSpanUtils {

    private PriceSpanUtils() {}

    /**
     * Both spans share the same range and flags of 0; indices outside the text make setSpan throw
     * IndexOutOfBoundsException.
     */
    public static CharSequence crossOutAll(Context context, String price, int startIndex, int endIndex) {
        SpannableStringBuilder string = new SpannableStringBuilder(price);
        string.setSpan(new TextAppearanceSpan(context, R.style.PurchaseBadge_Strikethrough),
                startIndex, endIndex, 0);
        string.setSpan(new StrikethroughSpan(), startIndex, endIndex, 0);
        return string;
    }

    public static CharSequence crossOut(String price, int startIndex, int endIndex) {
        SpannableStringBuilder string = new SpannableStringBuilder(price);
        string.setSpan(new StrikethroughSpan(), startIndex, endIndex, 0);
        return string;
    }

    public static CharSequence crossOutOldPrice(Context context, String subscriptionPrice) {
        // A price without a newline comes back as the original String, with no spans.
        String[] rows = subscriptionPrice.split("\n");

        // return if old price is not present
        if (rows.length < 2) return subscriptionPrice;

        String oldPriceValue = rows[1];
        // shouldn't be -1
        int oldPriceStart = subscriptionPrice.indexOf(oldPriceValue);
        // leave an unexpected string unchanged
        if (oldPriceStart == -1) return subscriptionPrice;

        return crossOutAll(context, subscriptionPrice, oldPriceStart, subscriptionPrice.length());
    }
}
