package net.obretro.catalogue.atv.iwatch.ui;

import androidx.leanback.widget.HeaderItem;

/**
 * I-watch row type that picks its row presenter (video details footer).
 */
public class IWatchVideoListRow extends ExpandableDiffListRow {

    public IWatchVideoListRow(HeaderItem headerItem, DiffObjectAdapter adapter) {
        super(headerItem, adapter);
    }
}
