/*
 * Horizontal strip that shows a channel count, a video count and a price, each as a large number
 * above a smaller caption. The constructors inflate the layout and read the two text sizes. The
 * child views are looked up in onFinishInflate, and every setter and cleanup uses those
 * references. Counts of zero or below hide their view, and the separator turns invisible while the
 * price text is empty.
 */
package net.obretro.tv.bundles.details;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.model2.billing.Price;
import net.obretro.tv.R;

public class SubscriptionCountsView extends LinearLayout {

    private int titleTextSize;
    private int subtitleTextSize;

    private TextView channelsCountView;
    private TextView videosCountView;
    private TextView priceView;
    private View separatorView;

    public SubscriptionCountsView(Context context) {
        super(context);
        initializeView(context);
    }

    public SubscriptionCountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public SubscriptionCountsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    private void initializeView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_subscriptions_counts_view, this, true);

        // Pixel sizes, as AbsoluteSizeSpan with an int size takes pixels.
        titleTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_display_1);
        subtitleTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_caption);

        setOrientation(HORIZONTAL);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        channelsCountView = (TextView) findViewById(R.id.channels_count);
        videosCountView = (TextView) findViewById(R.id.videos_count);
        priceView = (TextView) findViewById(R.id.price);
        separatorView = findViewById(R.id.separator);
    }

    public void setChannelsCount(int channelsCount) {
        // Zero or a negative count hides the view; its old text stays but is not visible.
        if (channelsCount > 0) {
            channelsCountView.setVisibility(VISIBLE);
            channelsCountView.setText(formatChannelsCount(channelsCount));
        } else {
            channelsCountView.setVisibility(GONE);
        }
    }

    public void setVideosCount(int videosCount) {
        if (videosCount > 0) {
            videosCountView.setVisibility(VISIBLE);
            videosCountView.setText(formatVideosCount(videosCount));
        } else {
            videosCountView.setVisibility(GONE);
        }
    }

    public void setPrice(int period, Price price) {
        priceView.setText(formatPrice(period, price));
        updatePriceSeparatorVisibility();
    }

    public void setPrice(String price) {
        priceView.setText(price);
        updatePriceSeparatorVisibility();
    }

    /**
     * INVISIBLE rather than GONE, so the separator keeps its space in the row when there is no
     * price.
     */
    private void updatePriceSeparatorVisibility() {
        separatorView.setVisibility(TextUtils.isEmpty(priceView.getText()) ? INVISIBLE : VISIBLE);
    }

    private CharSequence formatChannelsCount(int channelsCount) {
        return formatCounterText(
                String.valueOf(channelsCount),
                getResources().getQuantityString(R.plurals.channels, channelsCount)
        );
    }
    private CharSequence formatVideosCount(int videosCount) {
        // Rounds down to whole hundreds before adding "+": 1234 shows as "1200+". Any count below
        // 100 shows as it is, and the plural is chosen for the shown number.
        boolean rounded = videosCount >= 100;
        videosCount = rounded ? videosCount - (videosCount % 100) : videosCount;
        return formatCounterText(
                String.valueOf(videosCount) + (rounded ? "+" : ""),
                getResources().getQuantityString(R.plurals.videos, videosCount)
        );
    }

    /**
     * Example: "12" and "channels" give "12\nchannels", 11 chars. The title span covers 0 to 2,
     * and the subtitle span starts at 11 - 1 - 8 = 2, so it covers the newline and the caption.
     */
    private CharSequence formatCounterText(String countText, String pluralsText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(countText);
        ssb.setSpan(new AbsoluteSizeSpan(titleTextSize), 0, ssb.length(), 0);
        ssb.append('\n');
        ssb.append(pluralsText);
        ssb.setSpan(new AbsoluteSizeSpan(subtitleTextSize), ssb.length() - 1 - pluralsText.length(), ssb.length(), 0);
        return ssb;
    }

    /**
     * The caption is the per-month string with the currency when the period is 28 through 31, and
     * the bare currency otherwise. So a period of 30 gets the monthly text and 7 does not. Spans
     * are applied as in formatCounterText.
     */
    private CharSequence formatPrice(int period, Price price) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(price.getAmountAsString());
        ssb.setSpan(new AbsoluteSizeSpan(titleTextSize), 0, ssb.length(), 0);
        String pluralsText;
        if (isMonth(period)) {
            pluralsText = getResources().getString(R.string.subscription_period_per_month, price.getCurrency());
        } else {
            pluralsText = price.getCurrency();
        }
        ssb.append('\n');
        ssb.append(pluralsText);
        ssb.setSpan(new AbsoluteSizeSpan(subtitleTextSize), ssb.length() - 1 - pluralsText.length(), ssb.length(), 0);
        return ssb;
    }

    private boolean isMonth(int period) {
        return period >= 28 && period <= 31;
    }

    /**
     * Clears only the three texts; visibility and the separator keep their last state.
     */
    public void cleanup() {
        channelsCountView.setText(null);
        videosCountView.setText(null);
        priceView.setText(null);
    }
}
