/*
 * A ListRow subtype that gives GiftsListFragment's ClassPresenterSelector a class to key its row
 * presenter on.
 */
package net.obretro.catalogue.gifts.atv.list;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

public class GiftRow extends ListRow {
    public GiftRow(ObjectAdapter adapter) {
        super(adapter);
    }
}
