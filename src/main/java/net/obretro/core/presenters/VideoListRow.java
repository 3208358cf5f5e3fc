/*
 * A ListRow that always passes true as its final constructor argument.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class VideoListRow extends ListRow {
    public VideoListRow(int id, String title, ArrayItemsAdapter adapter) {
        super(id, title, adapter, true);
    }
}
