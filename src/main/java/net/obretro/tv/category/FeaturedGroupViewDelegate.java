/*
 * Bridges a video list view onto one row's leanback adapter: setData replaces the row's contents
 * and addData appends to it. Every other view callback comes from the inherited
 * ItemListView.Adapter.
 */
package net.obretro.tv.category;

import android.support.v17.leanback.widget.ArrayObjectAdapter;

import java.util.List;

import net.obretro.catalogue.categories.VideoListView;
import net.obretro.catalogue.common.ItemListView;
import net.obretro.model2.CompactVideo;

public final class FeaturedGroupViewDelegate extends ItemListView.Adapter<CompactVideo> implements VideoListView {

    private final ArrayObjectAdapter adapter;

    public FeaturedGroupViewDelegate(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(List<CompactVideo> items) {
        // The row is cleared before the new items are inserted from index 0.
        adapter.clear();
        adapter.addAll(0, items);
    }

    @Override
    public void addData(List<CompactVideo> items) {
        // Inserting at the current size appends the page after the existing items.
        adapter.addAll(adapter.size(), items);
    }
}
