/*
 * Appends a coloured, rounded badge after a TextView's current text. addBadge builds a spannable
 * of the old text, a non-breaking space and the badge, then lays two spans over the badge range: a
 * text appearance span for its style and a replacement span that measures and paints the pill and
 * its text. The colour and padding fields are filled from resources on the first call where they
 * are still zero, and later calls on the same helper reuse them.
 */
package net.obretro.billing.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;

public class PromoBadgeHelper {

    /**
     * Zero means unset here, so addBadge replaces a colour of 0 with the resource default.
     */
    @ColorInt
    private int foregroundColor;
    @ColorInt
    private int backgroundColor;
    @Px
    private int padding;

    public void addBadge(TextView textView, String badgeText) {
        Context context = textView.getContext();
        SpannableStringBuilder priceText = new SpannableStringBuilder();
        // Takes the view's current text, so a second call keeps the first badge and adds another
        // one after it.
        priceText.append(textView.getText());
        // The non-breaking space keeps the badge from wrapping onto a line apart from the text
        // before it.
        priceText.append("\u00a0");

        // The range is measured before the badge is appended: text "199" plus the space gives
        // start 4, and a badge "-50%" gives end 8.
        int start = priceText.length();
        int end = start + badgeText.length();

        priceText.append(badgeText);

        if (foregroundColor == 0) {
            foregroundColor = ResourcesCompat.getColor(context.getResources(), R.color.white_100, null);
        }
        if (backgroundColor == 0) {
            backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.red_100, null);
        }
        if (padding == 0) {
            padding = context.getResources().getDimensionPixelSize(R.dimen.padding_x1);
        }

        // Both spans cover the same range: the style span sets the badge's text appearance, and
        // the replacement span then paints that range itself.
        priceText.setSpan(new TextAppearanceSpan(context, R.style.Badge),
                start, end, 0);
        priceText.setSpan(new PaddingBackgroundColorSpan(context.getResources(),
                        foregroundColor, backgroundColor, padding),
                start, end, 0);

        textView.setText(priceText);
        textView.invalidate();
    }


    /**
     * Replaces the badge characters with a rounded rectangle and draws the text inside it. The
     * corner radius is half the padding_x1 dimension, whatever padding is passed in.
     */
    private static class PaddingBackgroundColorSpan extends ReplacementSpan {

        private final float radius;
        @Px
        private final int padding;

        private final int backgroundColor;
        private final int foregroundColor;

        private final RectF rect = new RectF();

        public PaddingBackgroundColorSpan(Resources resources,
                                          @ColorInt int foreground, @ColorInt int background,
                                          @Px int padding) {

            this.foregroundColor = foreground;
            this.backgroundColor = background;
            this.padding = padding;
            this.radius = resources.getDimensionPixelSize(R.dimen.padding_x1) * 0.5f;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            // The reported width includes the two paddings drawn around the text in draw().
            return (int) Math.ceil(paint.measureText(text, start, end) + padding * 2);
        }

        @Override
        public void draw(
                @NonNull Canvas canvas, CharSequence text, int start, int end,
                float x, int top, int y, int bottom, @NonNull Paint paint) {

            // With padding 8 and text width 40, getSize reports 56. The rectangle spans x+8 to
            // x+56 and top+4 to baseline+8, and the text starts at x+12, leaving 4 px inside the
            // rectangle on each side.
            float width = paint.measureText(text, start, end);

            rect.set(
                    x + padding, top + padding * 0.5f,
                    x + width + padding * 2, y + padding);

            // The paint colour is switched for the fill and again for the text, so the paint keeps
            // the foreground colour afterwards.
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(foregroundColor);
            // The baseline is raised by half the radius, a quarter of padding_x1.
            canvas.drawText(text, start, end, x + padding * 1.5f, y - radius * 0.5f, paint);
        }
    }
}
