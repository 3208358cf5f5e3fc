/*
 * Lays out a RecyclerView as a grid whose span count comes from the RecyclerView's measured width
 * and a Config of column limits. Layout waits until the RecyclerView has a nonzero measured width.
 * On the first pass that has a width, the column count is computed and cached, and every later
 * pass reuses it. ResConfig supplies the Config values by reading resources.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.obretro.catalogue.commons.R;
import net.obretro.catalogue.commons.utils.CatalogueUtils;

public class AutoGridLayoutManager extends GridLayoutManager {

    private final RecyclerView recyclerView;
    private final Config config;
    /**
     * Zero means not computed yet. Once set, it is never recomputed, so a later change in width
     * does not change the span count.
     */
    private int columnCount;


    public AutoGridLayoutManager(RecyclerView recyclerView, Config config) {
        // The grid starts with one span; onLayoutChildren replaces it before any children are laid
        // out with a width.
        super(recyclerView.getContext(), 1);

        this.recyclerView = recyclerView;
        this.config = config;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView is not measured yet
        if (recyclerView.getMeasuredWidth() == 0) {
            // recalculate recyclerView measurements
            recyclerView.invalidate();
            // Returning here skips super.onLayoutChildren, so this pass lays out no children. The
            // invalidate asks for another pass, which can run once the width is known.
            return;
        }

        // the column count is calculated only once
        if (columnCount == 0) {
            // The helper receives the RecyclerView together with the minimum and maximum counts
            // and the minimum width in pixels from the Config.
            columnCount = CatalogueUtils.getColumnCount(recyclerView,
                    config.getMinColumnCount(), config.getMaxColumnCount(), config.getMinColumnWidth());
        }
        // The cached count is applied before super, so the layout done by super uses it.
        setSpanCount(columnCount);
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Required for WRAP_CONTENT layout size
        return true;
    }

    /**
     * Column limits for the grid; getMinColumnWidth is in pixels, as ResConfig shows.
     */
    public interface Config {

        int getMinColumnCount();

        int getMaxColumnCount();

        int getMinColumnWidth();
    }

    /**
     * The getters read resources on each call and do not cache them, so each call reflects the
     * current configuration's values.
     */
    public static class ResConfig implements Config {

        private final Resources resources;
        private final int minColumnCountId;
        private final int minColumnWidthId;
        private final int maxColumnCountId;


        /**
         * This constructor defaults the maximum to R.integer.catalogue_max_column_count. Note the
         * argument order: this one takes (min count, min width), while the four-argument one puts
         * the max count before the min width.
         */
        public ResConfig(Context context, int minColumnCountId, int minColumnWidthId) {
            this(context, minColumnCountId, R.integer.catalogue_max_column_count, minColumnWidthId);
        }

        public ResConfig(Context context, int minColumnCountId, int maxColumnCountId, int minColumnWidthId) {
            this.resources = context.getResources();
            this.minColumnCountId = minColumnCountId;
            this.maxColumnCountId = maxColumnCountId;
            this.minColumnWidthId = minColumnWidthId;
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
            // getDimensionPixelSize converts the dimension to whole pixels for the current
            // density.
            return this.resources.getDimensionPixelSize(this.minColumnWidthId);
        }
    }
}
