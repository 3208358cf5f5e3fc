/*
 * Immutable holder for one integer total, used as a list item.
 */
package net.obretro.core.presenters;

public class TotalItem {
    private final int total;

    public TotalItem(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
