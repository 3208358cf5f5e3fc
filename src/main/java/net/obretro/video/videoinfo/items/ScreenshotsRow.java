/*
 * A ListRow of screenshots with a title and adapter supplied by the caller; its first constructor
 * argument is always 0.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.core.presenters.ListRow;

public class ScreenshotsRow extends ListRow {

    public ScreenshotsRow(String title, ArrayItemsAdapter adapter) {
        super(0, title, adapter);
    }
}
