/*
 * ListRow subclass with the same three constructors and no behaviour of its own; its separate type
 * is all that sets it apart from a plain ListRow.
 */
package net.obretro.core.catalogue.presenters.atv;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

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
