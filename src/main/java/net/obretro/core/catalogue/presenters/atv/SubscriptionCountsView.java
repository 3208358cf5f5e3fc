/*
 * Shows a horizontal, non-focusable strip with a channel count, a rounded video count and a price,
 * each as a large number over a smaller caption on a second line. Counters hide themselves for
 * zero or negative values, and the separator follows whether the price text is empty. The child
 * views are looked up in onFinishInflate, so the setters and cleanup need inflation to have
 * finished first.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.model.billing.Price;

public class SubscriptionCountsView extends LinearLayout {

    private TextView channelsCountView;
    private TextView videosCountView;
    private TextView priceView;
    private View separatorView;
    /**
     * Pixel sizes read once at construction: the title size for the number line and the caption
     * size for the label line.
     */
    private int titleTextSize;
    private int subtitleTextSize;

    public SubscriptionCountsView(final Context context) {
        super(context);
        initializeView(context);
    }

    public SubscriptionCountsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public SubscriptionCountsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(final Context context) {
        // Inflates the layout's children directly into this LinearLayout, since attachToRoot is
        // true.
        LayoutInflater.from(context).inflate(R.layout.atv_bundles_layout_subscriptions_counts_view, this, true);
        titleTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_display_1);
        subtitleTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_caption);
        setOrientation(LinearLayout.HORIZONTAL);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        channelsCountView = findViewById(R.id.channels_count);
        videosCountView = findViewById(R.id.videos_count);
        priceView = findViewById(R.id.price);
        separatorView = findViewById(R.id.separator);
    }

    public void setChannelsCount(final int channelsCount) {
        // Zero and negative counts hide the view instead of showing 0.
        if (channelsCount > 0) {
            channelsCountView.setVisibility(View.VISIBLE);
            channelsCountView.setText(formatChannelsCount(channelsCount));
        } else {
            channelsCountView.setVisibility(View.GONE);
        }
    }

    public void setVideosCount(final int videosCount) {
        if (videosCount > 0) {
            videosCountView.setVisibility(View.VISIBLE);
            videosCountView.setText(formatVideosCount(videosCount));
        } else {
            videosCountView.setVisibility(View.GONE);
        }
    }

    public void setPrice(final int billingDuration, final Price price) {
        priceView.setText(formatPrice(billingDuration, price));
        updatePriceSeparatorVisibility();
    }

    public void setPrice(final String price) {
        priceView.setText(price);
        updatePriceSeparatorVisibility();
    }

    /**
     * INVISIBLE keeps the separator's space in the row while the price is empty or null.
     */
    private void updatePriceSeparatorVisibility() {
        separatorView.setVisibility(TextUtils.isEmpty(priceView.getText()) ? View.INVISIBLE : View.VISIBLE);
    }

    private CharSequence formatChannelsCount(final int channelsCount) {
        // The plural label is chosen from the same count that is shown, so 1 picks the singular
        // form.
        return formatCounterText(String.valueOf(channelsCount),
                getResources().getQuantityString(R.plurals.channels, channelsCount));
    }

    private CharSequence formatVideosCount(final int videosCount) {
        // Rounds down to whole hundreds, e.g. 1234 becomes "1200+". Counts under 100 show as they
        // are, and the plural is chosen for the shown number.
        final boolean rounded = videosCount >= 100;
        final int roundedValue = rounded ? videosCount - videosCount % 100 : videosCount;
        return formatCounterText(String.valueOf(roundedValue) + (rounded ? "+" : ""),
                getResources().getQuantityString(R.plurals.videos, roundedValue));
    }

    private CharSequence formatCounterText(final String text, final String subtitle) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new AbsoluteSizeSpan(titleTextSize), 0, ssb.length(), 0);
        ssb.append("\n");
        ssb.append(subtitle);
        // The span starts one character before the caption so that it also covers the newline.
        // Example: "12" and "channels" give length 11, so the caption span runs from 2 to 11.
        ssb.setSpan(new AbsoluteSizeSpan(subtitleTextSize), ssb.length() - subtitle.length() - 1, ssb.length(), 0);
        return ssb;
    }

    private CharSequence formatPrice(final int days, final Price price) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(price.getAmountAsString());
        ssb.setSpan(new AbsoluteSizeSpan(titleTextSize), 0, ssb.length(), 0);
        final String priceString;
        // Periods of 28 to 31 days count as monthly and use the per-month string with the
        // currency. Any other length, such as 7 days, shows the currency alone.
        if (isMonth(days)) {
            priceString = getResources().getString(R.string.subscription_period_per_month, price.getCurrencyString());
        } else {
            priceString = price.getCurrencyString();
        }
        ssb.append("\n");
        ssb.append(priceString);
        // Same layout as formatCounterText: a large amount, a newline, then a small caption.
        ssb.setSpan(new AbsoluteSizeSpan(subtitleTextSize), ssb.length() - priceString.length() - 1, ssb.length(), 0);
        return ssb;
    }

    public void cleanup() {
        // Only the texts are cleared. Visibilities and the separator keep their last state until
        // the setters run again.
        channelsCountView.setText(null);
        videosCountView.setText(null);
        priceView.setText(null);
    }

    private boolean isMonth(final int days) {
        return days >= 28 && days <= 31;
    }
}
