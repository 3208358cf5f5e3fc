/*
 * A ListRow of its own type, so code can pick a presenter or behaviour by row class; each
 * constructor only passes its arguments to ListRow.
 */
package net.obretro.tv.categories.digest.view;

import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;

public class SliderRow extends ListRow {

    public SliderRow(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }

    public SliderRow(long id, HeaderItem header, ObjectAdapter adapter) {
        super(id, header, adapter);
    }

    public SliderRow(ObjectAdapter adapter) {
        super(adapter);
    }
}
