/*
 * A ListRow for one season's episodes that always carries the all-episodes action caption.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.core.presenters.ListRow;
import net.obretro.video.R;

public class SeasonRow extends ListRow {

    public SeasonRow(String title, ArrayItemsAdapter adapter) {
        // The first ListRow argument is always 0 here, so every SeasonRow gets the same value.
        super(0, title, adapter, true);
        setActionCaptionResId(R.string.caption_all_episodes);
    }

}
