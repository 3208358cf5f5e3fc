/*
 * A ListRow with fixed id -1 and an empty title, used for menu grids.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.ArrayItemsAdapter;

public class MenuItemRow extends ListRow {

    public MenuItemRow(ArrayItemsAdapter adapter) {
        super(-1, adapter);
    }

}
