/*
 * ListRow subtype that adds no state or behavior; each constructor forwards to the matching
 * ListRow constructor, so the class differs from ListRow only by its type.
 */
package net.obretro.tv.category.ui;

import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;

public class FeaturedSubgroupRow extends ListRow {

    public FeaturedSubgroupRow(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }

    public FeaturedSubgroupRow(long id, HeaderItem header, ObjectAdapter adapter) {
        super(id, header, adapter);
    }

    public FeaturedSubgroupRow(ObjectAdapter adapter) {
        super(adapter);
    }
}
