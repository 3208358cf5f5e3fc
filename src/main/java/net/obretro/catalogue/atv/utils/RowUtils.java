/*
 * Null-guarded helpers for a leanback ArrayObjectAdapter of rows and for the items inside a
 * ListRow. Rows are found by their id through a linear scan in findRowById, which indexOf and
 * removeRow build on. Items in a ListRow are matched with equals instead. Bad arguments make the
 * changing methods do nothing, and make the lookups return null, -1 or a caller-supplied default.
 */
package net.obretro.catalogue.atv.utils;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;

public final class RowUtils {

    @Deprecated
    public static void addRow(ArrayObjectAdapter adapter, Row row, int position) {
        // Insertion accepts a position equal to size, which appends at the end. For example, with
        // 3 rows, position 3 is allowed but 4 is ignored.
        if (adapter == null || row == null || position < 0 || position > adapter.size()) {
            return;
        }
        adapter.add(position, row);
    }

    public static void addRow(ArrayObjectAdapter adapter, Row row) {
        if (adapter == null || row == null) {
            return;
        }
        adapter.add(row);
    }

    public static void replaceRow(ArrayObjectAdapter adapter, Row row, int position) {
        // Replacement needs an existing slot, so here the upper bound is exclusive, unlike in
        // addRow.
        if (adapter == null || row == null || position < 0 || position >= adapter.size()) {
            return;
        }
        adapter.replace(position, row);
    }

    public static void removeRow(ArrayObjectAdapter adapter, long rowId) {
        if (adapter == null || rowId < 0) {
            return;
        }
        Row row = findRowById(adapter, rowId);
        adapter.remove(row);
    }

    public static Row findRowById(ArrayObjectAdapter adapter, long rowId) {
        if (adapter == null) {
            return null;
        }
        // Entries that are not a Row are skipped, and the first Row with a matching id wins, so
        // duplicate ids resolve to the lowest index.
        for (int i = 0; i < adapter.size(); i++) {
            Object item = adapter.get(i);
            if (item instanceof Row && ((Row) item).getId() == rowId) {
                return (Row) item;
            }
        }
        return null;
    }

    public static int indexOf(ArrayObjectAdapter adapter, Row row) {
        if (adapter == null || row == null) {
            return - 1;
        }
        // Matching is by id, not identity: a different Row object with the same id gives the index
        // of the stored row.
        return indexOf(adapter, row.getId());
    }

    public static int indexOf(ArrayObjectAdapter adapter, long rowId) {
        if (adapter == null || adapter.size() == 0) {
            return -1;
        }

        Row searchedRow = findRowById(adapter, rowId);

        return searchedRow != null ? adapter.indexOf(searchedRow) : - 1;
    }

    public static int indexOfItem(ListRow row, Object item) {
        return indexOfItem(row, item, -1);
    }

    /**
     * Null entries in the row's adapter are skipped during the scan, and a null row or item
     * returns defaultIndex without reading the adapter.
     */
    public static int indexOfItem(ListRow row, Object item, int defaultIndex) {
        if (row == null || item == null) {
            return defaultIndex;
        }

        ObjectAdapter adapter = row.getAdapter();

        for (int index = 0; index < adapter.size(); index++) {
            Object adapterItem = adapter.get(index);
            if (adapterItem != null && adapterItem.equals(item)) {
                return index;
            }
        }
        return defaultIndex;
    }
}
