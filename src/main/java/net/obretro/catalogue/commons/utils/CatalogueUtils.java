/*
 * Grid sizing helpers for catalogue lists, built on the outer and inner padding and the content
 * max-width dimensions. They work out how many cards fit across a width, how wide each card is for
 * a chosen column count, and how much side gutter centres the content.
 */
package net.obretro.catalogue.commons.utils;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import net.obretro.catalogue.commons.R;

public final class CatalogueUtils {

    private CatalogueUtils() {}

    /**
     * Uses the measured width, so before the first measure pass this gives zero and the result is
     * clamped up to minColumnCount.
     */
    public static int getColumnCount(RecyclerView recyclerView, int minColumnCount, int maxColumnCount, int cardWidth) {
        int parentWidth = recyclerView.getMeasuredWidth();
        Resources res = recyclerView.getResources();
        return getColumnCount(res, parentWidth, minColumnCount, maxColumnCount, cardWidth);
    }

    /**
     * Both paddings count twice, once per side. Example: width 1000, outer 20, inner 10, card 200
     * gives (1000 - 40) / 220 = 4.36; with bounds 2 to 6 that stays 4.36 and truncates to 4
     * columns.
     */
    public static int getColumnCount(Resources res, float parentWidth, int minColumnCount, int maxColumnCount, int cardWidth) {

        float outerHorizontalPadding = res.getDimensionPixelSize(R.dimen.catalogue_outer_horizontal_padding) * 2;

        return (int) clamp((parentWidth - outerHorizontalPadding) /
                (cardWidth + res.getDimensionPixelSize(R.dimen.catalogue_inner_padding) * 2),
                minColumnCount,
                maxColumnCount);
    }

    /**
     * Reverse of getColumnCount: it subtracts both outer sides and two inner paddings per column,
     * then splits the rest evenly. A columnCount of zero divides by zero.
     */
    public static int getCardWidth(Resources res, float parentWidth, float columnCount) {
        float outerHorizontalPadding = res.getDimensionPixelSize(R.dimen.catalogue_outer_horizontal_padding) * 2;
        float innerHorizontalPadding = res.getDimensionPixelSize(R.dimen.catalogue_inner_padding) * 2 * columnCount;
        return (int) ((parentWidth - outerHorizontalPadding - innerHorizontalPadding) / columnCount);
    }

    private static float clamp(float n, float min, float max) {
        if (n < min) return min;
        else if (n > max) return max;
        else return n;
    }

    /**
     * Half of whatever width exceeds the max content width goes to each side, and it is zero when
     * the parent is narrower. Example: parent 1200, max 800 gives 200 per side.
     */
    public static int getGutterPadding(Resources resources, int parentWidth) {
        return Math.max(0, parentWidth - getContentMaxWidth(resources)) / 2;
    }

    public static int getContentMaxWidth(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.catalogue_content_max_width);
    }

}
