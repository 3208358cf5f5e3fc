/*
 * A list row type used to tell collection rows apart from plain ListRow.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class CollectionListRow extends ListRow {
    public CollectionListRow(int id, String title, ArrayItemsAdapter adapter) {
        super(id, title, adapter);
    }
}
