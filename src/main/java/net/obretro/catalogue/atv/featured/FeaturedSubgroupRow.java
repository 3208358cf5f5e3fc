/*
 * A ListRow subtype with ListRow's three constructors, adding no state or behaviour; its distinct
 * type is all it adds.
 */
package net.obretro.catalogue.atv.featured;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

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
