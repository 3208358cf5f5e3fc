/*
 * Adapts a server menu entry into a Leanback page row whose header carries the chosen identifier
 * and the entry's title. Priority and title are read from the entry, and the row never reports
 * itself as primary.
 */
package net.obretro.tv.categories.main.menu;

import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.PageRow;

import net.obretro.model2.MenuListItem;

public class MenuPageRow extends PageRow implements MenuPageItem {

    private final MenuListItem item;
    private boolean updatable;

    public MenuPageRow(int identifier, MenuListItem item) {
        super(new HeaderItem(identifier, item.getTitle()));
        this.item = item;
    }

    public void setUpdatable(boolean updatable) {
        this.updatable = updatable;
    }

    @Override
    public boolean isUpdatable() {
        return updatable;
    }

    @Override
    public boolean isPrimary() {
        return false;
    }

    /**
     * Row.getId returns the header's id here, so the cast recovers the int passed to the
     * constructor.
     */
    @Override
    public int getIdentifier() {
        return (int) getId();
    }

    @Override
    public int getPriority() {
        return item.getPriority();
    }

    @Override
    public String getTitle() {
        return item.getTitle();
    }
}
