/*
 * A list row that also carries a fixed column count for a grid layout.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class GridRow extends ListRow {
    /**
     * Read by GridRowPresenter as the number of grid spans, which are rows in its horizontal grid.
     */
    private final int columnCount;
    public GridRow(int id, String title, ArrayItemsAdapter adapter, int columnCount) {
        super(id, title, adapter);
        this.columnCount = columnCount;
    }

    public GridRow(int id, String title, ArrayItemsAdapter adapter, boolean hasLabel, int columnCount) {
        super(id, title, adapter, hasLabel);
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
