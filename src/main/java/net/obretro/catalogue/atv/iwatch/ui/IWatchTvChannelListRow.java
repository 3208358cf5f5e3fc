package net.obretro.catalogue.atv.iwatch.ui;

import androidx.leanback.widget.HeaderItem;

/**
 * I-watch row type that picks its row presenter (channel details footer).
 */
public class IWatchTvChannelListRow extends ExpandableDiffListRow {

    /**
     * Adds nothing to the base row; only the type differs.
     */
    public IWatchTvChannelListRow(HeaderItem headerItem, DiffObjectAdapter adapter) {
        super(headerItem, adapter);
    }
}
