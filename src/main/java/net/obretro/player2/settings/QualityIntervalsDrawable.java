/*
 * Draws vertical ticks across its bounds, one at each of the max + 1 evenly spaced positions from
 * 0 to max, in a fixed color over a transparent rectangle. setMax triggers a redraw.
 */
package net.obretro.player2.settings;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class QualityIntervalsDrawable extends ShapeDrawable {

    private final int mTickColor;
    /**
     * With 0 nothing is drawn.
     */
    private int mMax;
    private int mTickWidthInPixels;

    public QualityIntervalsDrawable(int tickColor) {
        this(tickColor, 0);
    }

    public QualityIntervalsDrawable(int tickColor, int max) {
        super(new RectShape());
        mTickColor = tickColor;
        mMax = max;
    }

    public void setMax(int max) {
        mMax = max;
        invalidateSelf();
    }

    /**
     * The width of the interval lines.
     *
     * @param pixels If zero, the drawable's height divided by 2 will be used.
     */
    public void setTickWidth(int pixels) {
        // Does not invalidate, so a new width shows only on the next draw.
        mTickWidthInPixels = pixels;
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // The base rectangle is painted transparent so only the ticks are visible.
        paint.setColor(Color.TRANSPARENT);
        super.onDraw(shape, canvas, paint);
        drawPositions(canvas, getBounds().width(), getBounds().height(), paint);
    }

    private void drawPositions(Canvas canvas, int maxWidth, int height, Paint paint) {
        if (mMax != 0 && maxWidth != 0 && height != 0) {
            int tickWidth = mTickWidthInPixels == 0 ? height / 2 : mTickWidthInPixels;
            int lastTickEnd = -1;
            paint.setColor(mTickColor);

            // Example: width 100, height 10, max 4 give width-5 ticks starting at 0, 25, 50, 75
            // and 100; 100 is clamped to 95 so the last tick ends at the right edge.
            for (int i = 0; i <= mMax; ++i) {
                int start = (int) Math.floor((maxWidth * i) / (double) mMax);
                if (start > maxWidth - tickWidth) {
                    start = maxWidth - tickWidth;
                }
                int end = start + tickWidth;

                // A tick starting at or before the previous tick's end is skipped, so crowded
                // positions never draw overlapping ticks.
                if ((lastTickEnd < 0) || (start > lastTickEnd)) {
                    lastTickEnd = end;
                    canvas.drawRect(start, 0, end, height, paint);
                }
            }
        }
    }
}
