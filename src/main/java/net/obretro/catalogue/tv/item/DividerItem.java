/*
 * Holds one flag saying whether a divider is shown; the no-argument constructor sets it to false.
 */
package net.obretro.catalogue.tv.item;

public class DividerItem {

    private final boolean showDivider;

    public DividerItem() {
        this(false);
    }

    public DividerItem(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean showDivider() {
        return showDivider;
    }

}
