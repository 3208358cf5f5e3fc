/*
 * Row type for TV channel lists that adds nothing to leanback's ListRow: each of its three
 * constructors hands its arguments to the matching ListRow constructor, so it differs from ListRow
 * only in its class.
 */
package net.obretro.billing.bundles.atv.details;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

public class TvChannelListRow extends ListRow {
    public TvChannelListRow(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }

    public TvChannelListRow(long id, HeaderItem header, ObjectAdapter adapter) {
        super(id, header, adapter);
    }

    public TvChannelListRow(ObjectAdapter adapter) {
        super(adapter);
    }
}
