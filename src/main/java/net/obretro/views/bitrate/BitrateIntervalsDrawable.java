/*
 * Draws tick marks at max plus one evenly spaced positions across its bounds, over a transparent
 * rectangle. The first, middle and last ticks each have their own colour. Nothing is drawn while
 * max, width or height is zero.
 */
package net.obretro.views.bitrate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class BitrateIntervalsDrawable extends ShapeDrawable {

    private final int startTickColor;
    private final int middleTickColor;
    private final int endTickColor;

    private int max;
    private int tickWidthInPixels;

    public BitrateIntervalsDrawable(final int startTickColor, final int middleTickColor, final int endTickColor) {
        this(startTickColor, middleTickColor, endTickColor, 0);
    }

    public BitrateIntervalsDrawable(
            final int startTickColor, final int middleTickColor, final int endTickColor, final int max) {

        super(new RectShape());

        this.startTickColor = startTickColor;
        this.middleTickColor = middleTickColor;
        this.endTickColor = endTickColor;
        this.max = max;
    }

    /**
     * Invalidates because the number of ticks changes.
     */
    public void setMax(int max) {
        this.max = max;
        invalidateSelf();
    }

    public void setTickWidth(int tickWidthInPixels) {
        this.tickWidthInPixels = tickWidthInPixels;
    }

    @Override
    protected void onDraw(final Shape shape, final Canvas canvas, final Paint paint) {
        // A transparent colour makes the base rectangle invisible, leaving only the ticks.
        paint.setColor(0);
        super.onDraw(shape, canvas, paint);

        drawPositions(canvas, getBounds().width(), getBounds().height(), paint);
    }

    private void drawPositions(final Canvas canvas, final int width, final int height, Paint paint) {
        if (max == 0 || width == 0 || height == 0) {
            return;
        }

        // A tick width of zero falls back to half the bar height.
        int tickWidth = tickWidthInPixels == 0 ? height / 2 : tickWidthInPixels;
        int previousTick = -1;

        for (int i = 0; i <= max; ++i) {
            if (i == 0) {
                paint.setColor(startTickColor);
            } else if (i == max) {
                paint.setColor(endTickColor);
            } else {
                paint.setColor(middleTickColor);
            }

            // Tick i starts at floor(width * i / max) and is pulled left to width - tickWidth so
            // it stays inside. With width 300, max 3 and tick 10, the ticks cover 0-10, 100-110,
            // 200-210 and 290-300.
            final int left = ((int) Math.floor(width * i / (double) max));
            final int rightStart = width - tickWidth;
            final int right = left > rightStart ? rightStart : left;

            int currentTick = right + tickWidth;

            // Skip ticks that would overlap the last drawn one
            if (previousTick < 0 || right > previousTick) {
                // On narrow bars, ticks get dropped. Width 20, max 4 and tick 10 draw only the
                // first tick, since each later start, including the clamped last one, is at or
                // before 10.
                canvas.drawRect(right, 0, currentTick, height, paint);
                previousTick = currentTick;
            }
        }
    }
}
