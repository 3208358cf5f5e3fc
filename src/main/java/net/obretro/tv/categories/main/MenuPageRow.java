/*
 * A leanback page row that wraps a menu item. It takes its header id and title from the item and
 * keeps the item so MainFragmentsFactory can read it back with getItem.
 */
package net.obretro.tv.categories.main;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;

import net.obretro.model.MenuListItem;

public class MenuPageRow extends PageRow {

    private final MenuListItem item;

    public MenuPageRow(MenuListItem item) {
        // The item is read before it is stored, so a null item throws here.
        super(new HeaderItem(item.getId(), item.getTitle()));
        this.item = item;
    }

    public MenuListItem getItem() {
        return item;
    }
}
