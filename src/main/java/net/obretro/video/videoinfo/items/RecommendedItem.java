/*
 * Wraps the adapter of recommended videos, giving the recommendations section its own item type in
 * the info list.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class RecommendedItem {
    private final ArrayItemsAdapter adapter;

    public RecommendedItem(ArrayItemsAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }
}
