/*
 * Formats a count as two styled lines, the number over its plural label, for channels, audio and
 * videos. Styles come from the billing theme, resolved once in the constructor.
 */
package net.obretro.bundles.commons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.ContextThemeWrapper;

import net.obretro.utils.AttrUtils;

public final class SubscriptionCountsFormatter {

    private final int titleStyleResId;
    private final int subtitleStyleResId;
    private final Context themedContext;

    /**
     * The themed context wraps the billing theme, so both text appearances resolve from it rather
     * than from the caller's theme.
     */
    public SubscriptionCountsFormatter(Context context) {
        int theme = AttrUtils.resolveTheme(context, R.attr.billing__theme);
        themedContext = new ContextThemeWrapper(context, theme);

        titleStyleResId = AttrUtils.resolveResId(themedContext, R.styleable.BillingTheme, R.styleable.BillingTheme_billing__subscription_counts_title_style);
        subtitleStyleResId = AttrUtils.resolveResId(themedContext, R.styleable.BillingTheme, R.styleable.BillingTheme_billing__subscription_counts_subtitle_style);
    }

    /**
     * The plural string is used without format arguments, so count only picks the plural form.
     */
    public CharSequence formatChannelsCount(int count) {
        return formatCounterText(
                String.valueOf(count), 
                themedContext.getResources().getQuantityString(R.plurals.channels, count)
        );
    }

    public CharSequence formatAudioCount(int count) {
        return formatCounterText(
                String.valueOf(count),
                themedContext.getResources().getQuantityString(R.plurals.audios, count)
        );
    }

    public CharSequence formatVideosCount(int count) {
        // Rounds down to whole hundreds, e.g. 1234 becomes "1200+"; counts under 100 show as they
        // are.
        boolean rounded = count >= 100;
        // The rounded value also picks the plural, so 1234 uses the form for 1200.
        count = rounded ? count - count % 100 : count;
        return formatCounterText(
                count + (rounded ? "+" : ""),
                themedContext.getResources().getQuantityString(R.plurals.videos, count)
        );
    }

    /**
     * The first span covers the number; the second starts at the line break and runs to the end,
     * covering it and the label.
     */
    private CharSequence formatCounterText(String count, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(count);
        builder.setSpan(new TextAppearanceSpan(themedContext, titleStyleResId), 0, builder.length(), 0);
        builder.append("\n");
        builder.append(title);
        builder.setSpan(new TextAppearanceSpan(themedContext, subtitleStyleResId), builder.length() - 1 - title.length(), builder.length(), 0);
        return builder;
    }
}
