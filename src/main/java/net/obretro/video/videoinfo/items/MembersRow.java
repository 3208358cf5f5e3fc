/*
 * Wraps an ArrayItemsAdapter so that a row of members can be placed in the video info list as a
 * single item.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class MembersRow {

    private final ArrayItemsAdapter adapter;

    public MembersRow(ArrayItemsAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }
}
