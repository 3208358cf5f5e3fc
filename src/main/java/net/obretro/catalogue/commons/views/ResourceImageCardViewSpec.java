/*
 * An ImageCardViewSpec backed by resource ids. The layout id is returned as given; every other
 * value is resolved from Resources on each getter call, with no caching.
 */
package net.obretro.catalogue.commons.views;

import android.content.res.Resources;

import net.obretro.catalogue.commons.R;

public class ResourceImageCardViewSpec implements ImageCardViewSpec {

    private final int layoutResId;
    private final int imageRatioId;
    private final int minColumnCountId;
    private final int minColumnWidthId;
    private final int maxColumnCountId;

    /**
     * Assigned only in the constructor.
     */
    private Resources resources;

    public ResourceImageCardViewSpec(Resources resources, int layoutResId, int imageRatioId,
                                     int minColumnCountId, int minColumnWidthId) {
        // Defaults the maximum to R.integer.catalogue_max_column_count. The six-argument form puts
        // the max count id before the min width id.
        this(resources, layoutResId, imageRatioId, minColumnCountId, R.integer.catalogue_max_column_count, minColumnWidthId);
    }

    public ResourceImageCardViewSpec(Resources resources, int layoutResId, int imageRatioId,
                                     int minColumnCountId, int maxColumnCountId, int minColumnWidthId) {
        this.resources = resources;
        this.layoutResId = layoutResId;
        this.imageRatioId = imageRatioId;
        this.minColumnCountId = minColumnCountId;
        this.maxColumnCountId = maxColumnCountId;
        this.minColumnWidthId = minColumnWidthId;
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public int getMinColumnCount() {
        return this.resources.getInteger(this.minColumnCountId);
    }

    @Override
    public int getMaxColumnCount() {
        return this.resources.getInteger(this.maxColumnCountId);
    }

    @Override
    public int getMinColumnWidth() {
        // getDimensionPixelSize converts the dimension to whole pixels.
        return this.resources.getDimensionPixelSize(this.minColumnWidthId);
    }

    @Override
    public float getImageRatio() {
        // With base and pbase both 1, "150%" and "150%p" both return 1.5, which is used as the
        // image aspect ratio.
        return this.resources.getFraction(this.imageRatioId, 1, 1);
    }
}
