/*
 * Wraps a single ArrayItemsAdapter, fixed at construction, and hands it out unchanged.
 */
package net.obretro.catalogue.series.items;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class SeasonItem {
    private final ArrayItemsAdapter adapter;

    public SeasonItem(ArrayItemsAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }
}
