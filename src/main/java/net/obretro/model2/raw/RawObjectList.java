/*
 * Serves as the base for one page of a list response: it holds offset, limit and total, and each
 * subclass supplies the items through getItems, reading them from its own JSON key. The shared
 * toString uses getItems, so every subclass prints the same way.
 */
package net.obretro.model2.raw;

import java.util.List;

public abstract class RawObjectList<T> {

    public int offset;
    public int limit;
    public int total;

    /**
     * Subclasses return their own list field; null is allowed, and toString counts it as 0 items.
     */
    public abstract List<T> getItems();

    /**
     * For example, 2 items with total 40, offset 20 and limit 20 print as "2 of total 40 items
     * starting from 20 with limit 20", then a new line with a tab before each item.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        List<T> items = getItems();
        builder.append(items == null ? 0 : items.size())
                .append(" of total ").append(total)
                .append(" items starting from ").append(offset)
                .append(" with limit ").append(limit);

        // This guard skips the loop when the list is null; only the count of 0 above is printed
        // then.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                builder.append("\n\t").append(items.get(i));
            }
        }

        return builder.toString();
    }
}
