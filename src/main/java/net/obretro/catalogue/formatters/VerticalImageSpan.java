/*
 * ImageSpan that centres its drawable on the text's vertical midpoint instead of sitting on the
 * baseline. getSize stretches the line metrics to the drawable's height around that midpoint, and
 * draw shifts the canvas so the drawable's middle lands on the same point.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Example: ascent -20 and descent 5 give fontHeight 25 and centerY -8; a drawable 16
            // tall sets ascent and top to -16 and bottom and descent to 0.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width reported is the drawable's right bound.
        return rect.right;
    }

    @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                               int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // Example: baseline y 100, descent 5 and fontHeight 25 give centerY 93; a drawable 16 tall
        // is translated to 85.
        int centerY = y + fmPaint.descent - fontHeight / 2;
        int transY = centerY - (b.getBounds().bottom - b.getBounds().top) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        // Restoring the canvas undoes the translation before later spans are drawn.
        canvas.restore();
    }
}
