/*
 * Lays out a GridRow's items in a horizontal grid instead of a single line.
 */
package net.obretro.core.presenters;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class GridRowPresenter extends ListRowPresenter {

    @Override
    protected LinearLayoutManager onProvideLayoutManager(final Context context, final ListRow row) {
        // Only GridRow rows may be given to this presenter. Its column count becomes the span
        // count of a horizontal, non-reversed GridLayoutManager.
        GridRow gridRow = (GridRow) row;
        return new GridLayoutManager(context, gridRow.getColumnCount(), GridLayoutManager.HORIZONTAL, false);
    }
}
